package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK ad request, which is not served here. It carries no
 * targeting.
 */
public class AdRequest {
    /**
     * The request as a load reads it when it runs.
     */
    public Object a() {
        return this;
    }
}
