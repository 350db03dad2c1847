// Stand-in for the MoPub SDK (disk cache charset constant).
package com.mopub.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DiskLruCacheUtil {
    public static final Charset a = StandardCharsets.US_ASCII;
}
