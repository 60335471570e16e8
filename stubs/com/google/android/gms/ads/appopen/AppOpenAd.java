package com.google.android.gms.ads.appopen;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK full-screen (app open) ad, which is not
 * served here: showing it reports it dismissed at once.
 */
public class AppOpenAd {
    private Runnable onDismissed;

    public void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public void show(Activity activity) {
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    /**
     * The load callback of the full-screen ad.
     */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(String error);
    }
}
