package app.ads;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK full-screen (app open) ad, a_2 in the decompiled build,
 * which is not served here: showing it reports it dismissed at once.
 */
public class a_2 {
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
    public abstract static class a_3 {
        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(String error);
    }
}
