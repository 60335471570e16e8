package angelandroidapps.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Slide animations: a slide out ends with the view gone, a slide in ends with it shown in place.
 */
object AnimUtils {
    private const val DURATION = 300L

    fun animSlideInFromLeft(view: View) = slideIn(view, -1f, 0f)

    fun animSlideInFromRight(view: View) = slideIn(view, 1f, 0f)

    fun animSlideInFromTop(view: View) = slideIn(view, 0f, -1f)

    fun animSlideInFromBottom(view: View) = slideIn(view, 0f, 1f)

    fun animSlideOutFromLeft(view: View) = slideOut(view, -1f, 0f)

    fun animSlideOutFromRight(view: View) = slideOut(view, 1f, 0f)

    fun animSlideOutFromTop(view: View) = slideOut(view, 0f, -1f)

    fun animSlideOutFromBottom(view: View) = slideOut(view, 0f, 1f)

    /** A short counter-clockwise tip that rotates back to rest. */
    fun tipRotateCcw(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -30f, 0f).setDuration(DURATION)

    /** A hidden view starts one view size off in the ([dx], [dy]) direction. */
    private fun slideIn(view: View, dx: Float, dy: Float) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.translationX = dx * view.width
            view.translationY = dy * view.height
            view.visibility = View.VISIBLE
        }
        view.animate().translationX(0f).translationY(0f).setDuration(DURATION).start()
    }

    private fun slideOut(view: View, dx: Float, dy: Float) {
        view.animate().cancel()
        view.animate().translationX(dx * view.width).translationY(dy * view.height)
            .setDuration(DURATION).withEndAction { view.visibility = View.GONE }.start()
    }
}
