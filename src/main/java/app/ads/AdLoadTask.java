/*
 * Wraps the inputs of an app-open ad load in a Runnable so the load starts on whatever thread runs
 * it. The constructor only stores the five values. run() hands them to a new qn, with the
 * request's a() result in place of the AdRequest, and calls its a().
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fa0;
import com.google.android.gms.internal.ads.qn;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final int adFormat;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AdLoadTask(Context context, String adUnitId, AdRequest adRequest, int adFormat, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adFormat = adFormat;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The request is read when the task runs, not when it is built.
            new qn(context, adUnitId, adRequest.a(), adFormat, callback).a();
        } catch (IllegalStateException e) {
            // An IllegalStateException is passed to fa0.c(context).a with the label
            // "AppOpenAd.load" instead of escaping run().
            fa0.c(context).a(e, "AppOpenAd.load");
        }
    }
}
