/* Stand-in for the ads SDK's InitializationStatus (the SDK is not served here). */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
