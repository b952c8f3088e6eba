/*
 * Companion-object helpers size the sheet frame of a BottomSheetDialog to a given pixel height and
 * show it expanded, and return the default display height and the system navigation bar height in
 * pixels. The frame is found by id, so setupFullHeight needs the dialog's content already present
 * or the !! throws.
 */
package com.lorvera.contactimmo.home

import android.app.Activity
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lorvera.contactimmo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A class offering static methods to adjust the height of BottomSheetDialogs.
 */
class StaticMethodsKot {
    companion object {
        @JvmStatic
        fun setupFullHeight(bsDialog: BottomSheetDialog, height: Int) {
            val view = bsDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            //Handle scrollability within a bottom sheet dialog
            view.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
            val bottomSheetBehavior = BottomSheetBehavior.from(view)
            val layoutParams = view.layoutParams
            // Writing the height and reassigning layoutParams makes the frame lay out again at
            // that size before the state switches to expanded.
            layoutParams.height = height
            view.layoutParams = layoutParams
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun getWindowHeight(mActivity: Activity): Int {
            // Calculate window height
            val displayMetrics = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

        fun getNavigationBarHeight(
            mActivity: Activity
        ): Int {
            val resources = mActivity.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var result = 0
            // A resource id of 0 means no such platform dimension exists, leaving the height at 0.
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }
}
