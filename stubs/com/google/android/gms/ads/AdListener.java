package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK banner listener, which is not served here.
 */
public abstract class AdListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(String error);
}
