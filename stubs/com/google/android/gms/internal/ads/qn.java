package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK full-screen ad loader, which
 * is not served here: a load uses no network and completes at once with a blank ad.
 */
public final class qn {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public qn(Context context, String adUnitId, Object request, int adFormat, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        callback.onAdLoaded(new AppOpenAd());
    }
}
