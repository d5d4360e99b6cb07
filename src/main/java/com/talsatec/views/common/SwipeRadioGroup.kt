/*
 * A RadioGroup that checks whichever RadioButton a horizontal drag passes over. Each touch event
 * the group intercepts is fed to a gesture detector. Its scroll listener hit-tests the children
 * against the current finger position. The group never claims the events, and setting
 * isSwipeEnabled rebuilds or drops the detector.
 */
package com.talsatec.views.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

open class SwipeRadioGroup : RadioGroup {

    var isSwipeEnabled: Boolean = true
        set(isSwipeEnabled) {
            field = isSwipeEnabled
            // Turning swipe on builds a fresh detector, and null stops onInterceptTouchEvent from
            // feeding events.
            swipeDetector = if (isSwipeEnabled) GestureDetectorCompat(
                mContext, XScrollListener()
            ) else null
        }

    private var mContext: Context
    private var swipeDetector: GestureDetectorCompat?

    constructor(context: Context) : super(context) {
        mContext = context
        swipeDetector = GestureDetectorCompat(context, XScrollListener())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        swipeDetector = GestureDetectorCompat(context, XScrollListener())
    }

    @Suppress("ReturnCount")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        swipeDetector?.onTouchEvent(event)

        // Returning false leaves the touch stream with the children, so taps still reach the
        // buttons.
        return false
    }

    inner class XScrollListener : GestureDetector.SimpleOnGestureListener() {
        @Suppress("NestedBlockDepth")
        override fun onScroll(
            startEvent: MotionEvent?,
            endEvent: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Only mostly horizontal movement counts: a scroll step with dx 12 and dy 5 is
            // handled, while dx 3 and dy 8 is ignored.
            if (abs(distanceX) > abs(distanceY)) {
                // The scan starts from the last child, so the topmost-drawn button wins where hit
                // rects overlap. getHitRect gives bounds in this group's coordinates, matching the
                // event position.
                for (i in childCount - 1 downTo 0) {
                    getChildAt(i)?.let { view ->
                        val rect = Rect()
                        view.getHitRect(rect)
                        if (view is RadioButton && rect.contains(
                                endEvent.x.toInt(), endEvent.y.toInt()
                            )
                        ) {
                            view.isChecked = true
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
