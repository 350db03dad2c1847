// Stand-in for the AdColony SDK (AdColonyAppOptions, type only).
package com.adcolony.sdk;

public class AdColonyAppOptions {
}
