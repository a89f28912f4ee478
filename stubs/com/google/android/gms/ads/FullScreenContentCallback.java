package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: events of an ad shown full screen. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
