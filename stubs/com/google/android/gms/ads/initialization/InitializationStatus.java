// Stand-in for the Google Mobile Ads service (not usable here): never fills.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here; the SDK's is an interface with adapter states.
 */
public class InitializationStatus {
}
