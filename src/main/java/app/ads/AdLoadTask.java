package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.fa0;
import com.google.android.gms.internal.ads.qn;

import u3.f_2;
import app.ads.a_2;

/**
 * Runs one ad load with the stored arguments. It is meant to be posted to another thread, so
 * nothing here touches UI state.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final f_2 adRequestProvider;
    public final int adFormat;
    public final a_2.a_3 callback;

    public AdLoadTask(Context context, String adUnitId, f_2 adRequestProvider, int adFormat, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequestProvider = adRequestProvider;
        this.adFormat = adFormat;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int adFormat = this.adFormat;
        String adUnitId = this.adUnitId;
        f_2 adRequestProvider = this.adRequestProvider;
        a_2.a_3 callback = this.callback;
        try {
            // The request comes from the provider when the task runs, not when it is built.
            new qn(context, adUnitId, adRequestProvider.a(), adFormat, callback).a();
        } catch (IllegalStateException e10) {
            // Only IllegalStateException is caught and reported under the "AppOpenAd.load" tag.
            // Any other exception leaves run().
            fa0.c(context).a(e10, "AppOpenAd.load");
        }
    }
}
