package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ads.AdLoadTask
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.concurrent.Executors
import twitch.angelandroidapps.tracerfonts.R

/**
 * Loads the banner and the full-screen ad of a screen. The full-screen ad is loaded on a
 * background thread at once and again after each dismissal, and shown only when asked.
 */
class AdManager(private val context: Context, private val onDismissed: () -> Unit) {

    @Volatile
    private var loadedAd: AppOpenAd? = null

    init {
        loadAd()
    }

    /** Asks for a banner for each ad unit, in this order, until one loads. */
    fun loadBanner(container: ViewGroup, firstId: Int, secondId: Int, thirdId: Int) =
        loadBanner(container, listOf(firstId, secondId, thirdId))

    private fun loadBanner(container: ViewGroup, unitIds: List<Int>) {
        val unitId = unitIds.firstOrNull() ?: return
        val banner = AdView(context)
        banner.adUnitId = context.getString(unitId)
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(banner)
            }

            override fun onAdFailedToLoad(error: String) {
                Log.d(TAG, "Banner failed to load: $error")
                loadBanner(container, unitIds.drop(1))
            }
        })
        banner.loadAd(AdRequest())
    }

    /** Whether a full-screen ad is loaded and not yet shown. */
    fun canShowAd() = loadedAd != null

    fun showAd(activity: Activity?) {
        val ad = loadedAd ?: return
        if (activity == null) return
        loadedAd = null
        ad.setOnDismissed {
            onDismissed()
            loadAd()
        }
        ad.show(activity)
    }

    private fun loadAd() {
        val callback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                loadedAd = ad
            }

            override fun onAdFailedToLoad(error: String) {
                Log.d(TAG, "Full-screen ad failed to load: $error")
            }
        }
        executor.execute(
            AdLoadTask(context, context.getString(R.string.admob_ad_unit_id_app_open), AdRequest(), AD_FORMAT, callback)
        )
    }

    private companion object {
        const val TAG = "Ads"
        /** Portrait. */
        const val AD_FORMAT = 1
        val executor = Executors.newSingleThreadExecutor()
    }
}
