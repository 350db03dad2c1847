// Stand-in for the MoPub SDK (Preconditions).
package com.mopub.common;

public final class Preconditions {
    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
