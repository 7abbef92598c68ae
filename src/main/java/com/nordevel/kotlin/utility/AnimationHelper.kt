/*
 * Helpers that slide, rotate, show and hide views with view and property animations, pairing each
 * animation with the visibility change it implies. The drawer close and slideUpView defer hiding
 * through a Handler bound to the calling thread's Looper, so they must be called on a thread that
 * has one, normally the main thread.
 */
package com.nordevel.kotlin.utility

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.nordevel.R

object AnimationHelper {
    @JvmStatic
    fun openRightDrawerMenu(containerView: View, menuView: View, transparentLayout: View) {
        //open the right drawer
        menuView.startAnimation(AnimationUtils.loadAnimation(menuView.context, R.anim.slide_from_right))
        menuView.visibility = View.VISIBLE
        containerView.visibility = View.VISIBLE
        transparentLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the menu at once but keeps the container and overlay visible for 400 ms after the
     * slide-out starts.
     */
    @JvmStatic
    fun closeRightDrawerMenu(containerView: View, menuView: View, transparentLayout: View) {
        //close the right drawer
        menuView.startAnimation(AnimationUtils.loadAnimation(menuView.context, R.anim.slide_to_right))
        menuView.visibility = View.GONE
        // hide the container and overlay once the slide-out animation has finished
        Handler().postDelayed({
            containerView.visibility = View.GONE
            transparentLayout.visibility = View.GONE
        }, 400)
    }

    /**
     * Always animates from 0 to 180 degrees, whatever the view's current rotation.
     * rotateAntiClockWise is the reverse, so alternating the two toggles a view between those
     * angles.
     */
    fun rotateClockWise(view: View?) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        rotateAnimator.duration = 400
        rotateAnimator.start()
    }

    fun rotateAntiClockWise(view: View?) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f)
        rotateAnimator.duration = 400
        rotateAnimator.start()
    }

    fun hideViewRightToLeft(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.slide_to_right))
        view.visibility = View.GONE
    }

    fun showViewRightToLeft(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.slide_from_right))
        view.visibility = View.VISIBLE
    }

    fun slideDownView(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.slide_down))
        view.visibility = View.VISIBLE
    }

    fun slideUpView(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.slide_up))
        // hide the view once the slide-up animation has finished
        Handler().postDelayed({ view.visibility = View.GONE }, 400)
    }
}
