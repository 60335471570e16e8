package app.fonts2

import android.animation.Animator
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import twitch.angelandroidapps.tracerfonts.R

/**
 * Helper class to manage the lock/unlock button that has a movable location.
 *
 * View ids required:
 *  - R.id.rv
 *  - R.id.fab_anchor
 *  - R.id.fab_lock_close
 *  - R.id.fab_lock_open
 *
 */
class FabLockController(
    /** The parent view */
    parentView: View,
    /**
     * Function to be called when the user clicks a lock button and the
     * new locked state should be set.
     */
    private val onButtonClicked: (Boolean) -> Unit,
    /** Function called if the button position should be toggled. */
    private val onButtonLocationSwiped: (Boolean) -> Unit
) {

    /** The main view, to refer to for widget size/location. */
    private val recyclerView: View = parentView.findViewById(R.id.rv)
    /** Fab anchor view, to act as the lock widget location when the recycler hidden. */
    private val fabAnchor: View = parentView.findViewById(R.id.fab_anchor)
    /** The button used to lock/close the drawer */
    private val lockCloseFab: FloatingActionButton = parentView.findViewById(R.id.fab_lock_close)
    /** The button used to unlock/open the drawer */
    private val lockOpenFab: FloatingActionButton = parentView.findViewById(R.id.fab_lock_open)
    /* Is the panel locked open? */
    private var locked = false

    /**
     * Touch and click listeners are bound once, when the controller is created.
     */
    init {
        bindListeners()
    }

    /**
     * Slide the open lock button to the other side, depending on the current screen
     * orientation. If [goLeft] is true then slide to the left hand side,
     * otherwise slide to the right hand side.
     */
    private fun slideLockFab(goLeft: Boolean) {
        val baseWidthAdjust = 0

        // Width > height suggests landscape mode
        val widthAdjust = if (fabAnchor.width > fabAnchor.height) {
            // In landscape with the list laid out (non-zero width), add half the button width so
            // the button lines up above the list.
            baseWidthAdjust + if (recyclerView.width > 0) {
                // RecyclerView is visible, so align button above the view
                lockOpenFab.width / 2
            } else {
                0 // RecyclerView is hidden!
            }
        } else {
            baseWidthAdjust + 0
        }

        // Calculate the slide distance to the corresponding left or right side
        val translationX = if (goLeft) {
            // For example anchor 1000 px, button 100 px, adjust 50: left gives 100 - 1050 = -950
            // px, and right gives +950 px.
            lockOpenFab.width - (fabAnchor.width + widthAdjust)
        } else {
            fabAnchor.width + widthAdjust - lockOpenFab.width
        }.toFloat()

        // Posting defers the animation until the view's pending work on the UI thread has run.
        lockOpenFab.post {
            animateFabTranslation(translationX, goLeft)
        }
    }

    /**
     * Animate the [lockOpenFab] to the correct visible side, using the given animation [translationX]
     * parameter. The [translationX] should be +ve to slide to the right, and -ve to slide to the left hand side.
     *
     * [goLeft] is passed on to [onButtonLocationSwiped] once the animation ends or is cancelled.
     */
    private fun animateFabTranslation(translationX: Float, goLeft: Boolean) {
        // The listener reports goLeft whether the 1000 ms slide ends or is cancelled, so the saved
        // side follows every swipe.
        lockOpenFab
            .animate()
            .translationX(translationX)
            .setDuration(1000)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(LockAnimListener(this, goLeft))
            .start()

    }

    /**
     * Set to true if the drawer should be locked open, or false if the drawer should be unlocked and
     * hidden by default.
     */
    fun setLocked(locked: Boolean) {
        // Store the flag first, because updateLockState() reads it.
        this.locked = locked
        updateLockState()
    }

    /**
     * Just hide / remove any buttons currently shown on the screen.
     */
    fun hideButtons() {
        lockOpenFab.hide()
        lockCloseFab.hide()
    }

    /**
     * Listen to lock button clicks and respond accordingly.
     */
    private fun bindListeners() {
        // The close button uses a plain click. The open button needs a touch listener so a tap and
        // a swipe can be told apart.
        lockCloseFab.setOnClickListener { onLockClicked(it) }

        lockOpenFab.setOnTouchListener(object : SwipeTouchListener(lockOpenFab.context) {
            override fun onTap() {
                onButtonClicked(true)
            }

            override fun onSwipeLeft() {
                slideLockFab(goLeft = true)
            }

            override fun onSwipeRight() {
                slideLockFab(goLeft = false)
            }
        })
    }

    /** When the user clicks the lock button, the view will switch to the alternative mode. */
    private fun onLockClicked(view: View) {
        // Tapping the close button always requests the unlocked state (false).
        onButtonClicked(false)
    }

    /**
     * Set the current button location, on the left hand side (if [useLeft] is true)
     * or on the right hand side (if [useLeft] is false), at the bottom.
     *
     * When the lock button is open, then it can be moved / swiped from left to right or back,
     * and that will be notified on the [onButtonLocationSwiped] function.
     */
    fun setButtonGravity(useLeft: Boolean) {

        // LEFT/RIGHT are absolute, so the side does not mirror in right-to-left layouts.
        val gravity = if (useLeft) {
            Gravity.LEFT
        } else {
            Gravity.RIGHT
        }
        (lockCloseFab.layoutParams as FrameLayout.LayoutParams).gravity =
            gravity or Gravity.BOTTOM

        // Open button uses the same side
        (lockOpenFab.layoutParams as CoordinatorLayout.LayoutParams).gravity =
            gravity or Gravity.BOTTOM
        // Clear any leftover swipe offset; the new gravity now sets the position, and an old
        // translation would push the button off that side.
        lockOpenFab.setTranslationX(0f)
    }

    /** Update the locked state of the views. */
    fun updateLockState() {
        // Exactly one of the two buttons is shown for each state.
        if (locked) {
            lockCloseFab.show()
            lockOpenFab.hide()
        } else {
            lockCloseFab.hide()
            lockOpenFab.show()
        }
    }

    /** Listener that reports the swiped button location once the slide animation ends or is cancelled. */
    private class LockAnimListener(
        private val controller: FabLockController,
        private val goLeft: Boolean
    ) : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            print("    onAnimationEnd()")
            controller.onButtonLocationSwiped(goLeft)
        }

        /**
         * Cancelling also reports the side, so an interrupted slide still updates the saved
         * location.
         */
        override fun onAnimationCancel(animation: Animator) {
            print("    onAnimationCancel()")
            controller.onButtonLocationSwiped(goLeft)
        }

        override fun onAnimationStart(animation: Animator) {
            print("    onAnimationStart()")
        }

    }

    /**
     * Implements a simple gesture detector, which responds to swiping left / right, to determine the
     * correct slide of the non-static lock button.
     */
    abstract class SwipeTouchListener(context: Context?) : View.OnTouchListener {

        private val gestureDetector = GestureDetector(context, GestureListener())

        /**
         * The detector's result is returned as consumed, so other touch handling on the button
         * only sees events the detector rejects.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        abstract fun onTap()
        abstract fun onSwipeLeft()
        abstract fun onSwipeRight()

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

            private val SWIPE_THRESHOLD = 100
            private val SWIPE_VELOCITY_THRESHOLD = 100

            // Returning true on down is needed; without it the detector drops the rest of the
            // gesture and no fling or tap arrives.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                var result = false
                try {
                    // e1 can be null. The !! then throws, the catch logs it, and the fling is
                    // reported as not handled.
                    val diffY = e2.y - e1!!.y
                    val diffX = e2.x - e1.x

                    // Only mostly horizontal flings count, and they must pass 100 px in distance
                    // and 100 px/s in velocity.
                    if (abs(diffX) > abs(diffY)) {
                        if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return result
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap is reported on finger-up, while the parent's return value is still passed
                // back.
                onTap()
                return super.onSingleTapUp(e)
            }
        }
    }
}
