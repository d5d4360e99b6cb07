/*
 * Records where each gesture starts. On each move it compares horizontal against vertical drift
 * from that point to decide whether the scroll view may take over the gesture.
 */
package com.talsatec.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

/**
 * A ScrollView that leaves mostly horizontal drags to its children, such as swipe selectors.
 */
class VerticalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.scrollViewStyle,
) : ScrollView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            // For example, a move 30px sideways and 10px down returns false, so the child keeps
            // the drag. Equal drift falls through to ScrollView.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > abs(ev.y - downY)) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
