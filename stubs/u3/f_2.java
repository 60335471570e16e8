package u3;

/**
 * Stand-in for the Google Mobile Ads SDK ad request (f_2 in the decompiled build), which is not
 * served here. It carries no targeting.
 */
public class f_2 {
    /**
     * The request as a load reads it when it runs.
     */
    public Object a() {
        return this;
    }
}
