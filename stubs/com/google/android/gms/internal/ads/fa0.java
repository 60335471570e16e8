package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK error reporter, which is
 * not served here: it logs the error under the given tag.
 */
public final class fa0 {
    private static final fa0 INSTANCE = new fa0();

    public static fa0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String tag) {
        Log.e("Ads", tag, error);
    }
}
