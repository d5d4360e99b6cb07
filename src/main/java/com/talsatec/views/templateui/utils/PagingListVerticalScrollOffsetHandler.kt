package com.talsatec.views.templateui.utils

import androidx.compose.foundation.ScrollState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private const val SMOOTH_SCROLL_DIV_FACTOR = 10

/**
 * Util function to control ScrollsState's scrollTo as a single call.
 *
 *  - [scrollState] object referencing the list's vertical scroll state.
 *  - [offset] new dynamic offset field to be used as scrollTo parameter.
 *
 */
fun Fragment.pagingListVerticalScrollOffsetHandler(
    scrollState: ScrollState,
    offset: Int,
    useSmoothScrollSpeed: Boolean = true
) {
    // Runs in the fragment's lifecycle scope, so the suspend scrollTo is cancelled if the fragment
    // is destroyed first. With smoothing on, an offset of 250 scrolls to 25; integer division
    // drops the remainder.
    lifecycleScope.launch {
        scrollState.scrollTo(
            offset / if (useSmoothScrollSpeed) SMOOTH_SCROLL_DIV_FACTOR else 1
        )
    }
}
