// Stand-in for the MoPub SDK (VisibleForTesting marker).
package com.mopub.common;

public @interface VisibleForTesting {
}
