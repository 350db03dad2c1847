// Stand-in for the MoPub SDK (MoPubAdvancedBidder, type only).
package com.mopub.common;

public interface MoPubAdvancedBidder {
}
