// Stand-in for the Facebook Audience Network SDK (InterstitialAd, type only).
package com.facebook.ads;

public class InterstitialAd implements Ad {
}
