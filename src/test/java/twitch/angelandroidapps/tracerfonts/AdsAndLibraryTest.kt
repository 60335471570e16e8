/*
 * Checks, under Robolectric, the app-open ad flow and the revision counter, how ad load failures
 * are logged, the theme color helpers and a GIF drawable target. The ad tests start the app and
 * wait with waitFor for each expected state; the others build their objects directly from the
 * application context.
 */
package twitch.angelandroidapps.tracerfonts

import ads.AdManager
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdLoadTask
import app.fonts.viewmodel.FontViewModel
import app.gif.GifDrawable
import app.gif.GifDrawableTarget
import app.theme.ThemeColors
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsAndLibraryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A load callback that does nothing, for AdLoadTask runs whose outcome is checked through the
     * log or a thrown exception.
     */
    private val ignored = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {}
        override fun onAdFailedToLoad(error: String) {}
    }

    @Test
    fun fullScreenAdIsShownOnlyWhenAskedAndTheNextIsLoaded() {
        val activity = startApp()
        var dismissed = 0
        val ads = AdManager(activity) { dismissed++ }
        waitFor { ads.canShowAd() }
        assertEquals(0, dismissed)
        // The count is checked as soon as showAd returns, so the dismissal must already have been
        // reported by then.
        ads.showAd(activity)
        assertEquals(1, dismissed)
        // The ad becoming ready again shows that the next one was loaded after the first was
        // shown.
        waitFor { ads.canShowAd() }
    }

    @Test
    fun revisionFifteenShowsTheAdAndItsDismissalResetsTheRevision() {
        val activity = startApp()
        // Tapping the first row selects a font, so selectedFile has a value to select again.
        activity.findViewById<RecyclerView>(R.id.rv_fonts).getChildAt(0).performClick()
        val viewModel = ViewModelProvider(activity).get(FontViewModel::class.java)
        val font = viewModel.selectedFile.value!!
        repeat(12) { viewModel.selectFontFile(font) }
        waitFor { true }
        // The test expects the row tap plus twelve repeated selections to bring the revision to
        // 14.
        assertEquals(14, viewModel.revision.value)
        // From 15 on, each selection shows the ad once it has loaded.
        waitFor {
            viewModel.selectFontFile(font)
            viewModel.revision.value == 0
        }
    }

    @Test
    fun loadRequestErrorsAreReportedUnderAppOpenAdLoad() {
        val failing = object : AdRequest() {
            override fun a(): Any = throw IllegalStateException("no request")
        }
        // With an IllegalStateException from the request, run returns normally, and the single
        // entry under tag Ads carries the message and the exception.
        AdLoadTask(context, "unit", failing, 1, ignored).run()
        val report = ShadowLog.getLogsForTag("Ads").single()
        assertEquals("AppOpenAd.load", report.msg)
        assertTrue(report.throwable is IllegalStateException)
        val broken = object : AdRequest() {
            override fun a(): Any = throw IllegalArgumentException("other")
        }
        // Any other exception type is not caught and leaves run.
        assertThrows(IllegalArgumentException::class.java) { AdLoadTask(context, "unit", broken, 1, ignored).run() }
    }

    @Test
    fun themeColorsFollowTheAppTheme() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        assertEquals(context.getColor(R.color.primary), ThemeColors.resolveColorOr(themed, R.attr.colorPrimary, 0))
        // An attribute the theme does not set resolves to null, and resolveColorOr then gives the
        // fallback, here 7.
        assertNull(ThemeColors.resolveColorAttr(themed, R.attr.gest_backgroundColor))
        assertEquals(7, ThemeColors.resolveColorOr(themed, R.attr.gest_backgroundColor, 7))
        // A color with alpha 128 and an alpha argument of 128 is expected to end at alpha 64.
        assertEquals(64, Color.alpha(ThemeColors.withAlpha(Color.argb(128, 255, 0, 0), 128)))
        // Half-transparent black over white.
        assertEquals(Color.rgb(127, 127, 127), ThemeColors.blendColorsWithAlpha(Color.WHITE, Color.BLACK, 0.5f) or 0)
        assertTrue(ThemeColors.isLightColor(Color.WHITE))
        assertFalse(ThemeColors.isLightColor(0))
    }

    @Test
    fun gifTargetCountsPreparesAndReleasesItsDrawable() {
        val bytes = javaClass.getResourceAsStream("/two-frames.gif")!!.readBytes()
        // The decoder gets a bitmap pool of 1 shl 20 bytes (1 MiB) and the parsed header of the
        // test GIF; advance then moves it to the first frame used by the drawable.
        val decoder = StandardGifDecoder(GifBitmapProvider(LruBitmapPool(1 shl 20)), GifHeaderParser().setData(bytes).parseHeader(), ByteBuffer.wrap(bytes))
        decoder.advance()
        val drawable = GifDrawable(context, decoder, UnitTransformation.get(), 1, 1, decoder.nextFrame!!)
        val target = GifDrawableTarget(drawable)
        assertEquals(2, target.frameCount)
        assertEquals(GifDrawable::class.java, target.resourceClass)
        target.prepareToDraw()
        drawable.start()
        // clearResources is expected to stop the running drawable and release it.
        target.clearResources()
        assertFalse(drawable.isRunning)
        // A recycled drawable cannot be started again.
        assertThrows(IllegalArgumentException::class.java) { drawable.start() }
    }
}
