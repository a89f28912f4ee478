package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: the state after initialising (no adapters here). */
public interface InitializationStatus {
}
