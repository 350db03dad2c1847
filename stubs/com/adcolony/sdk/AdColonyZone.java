// Stand-in for the AdColony SDK (AdColonyZone, type only).
package com.adcolony.sdk;

public class AdColonyZone {
}
