package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: told when initialising has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
