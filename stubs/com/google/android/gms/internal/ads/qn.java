package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.a_2;

/**
 * Stand-in for the Google Mobile Ads SDK full-screen ad loader (qn in the decompiled build), which
 * is not served here: a load uses no network and completes at once with a blank ad.
 */
public final class qn {
    private final a_2.a_3 callback;

    public qn(Context context, String adUnitId, Object request, int adFormat, a_2.a_3 callback) {
        this.callback = callback;
    }

    public void a() {
        callback.onAdLoaded(new a_2());
    }
}
