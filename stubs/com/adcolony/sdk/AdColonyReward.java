// Stand-in for the AdColony SDK (AdColonyReward, type only).
package com.adcolony.sdk;

public class AdColonyReward {
}
