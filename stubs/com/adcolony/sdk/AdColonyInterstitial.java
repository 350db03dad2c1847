// Stand-in for the AdColony SDK (AdColonyInterstitial, type only).
package com.adcolony.sdk;

public class AdColonyInterstitial {
}
