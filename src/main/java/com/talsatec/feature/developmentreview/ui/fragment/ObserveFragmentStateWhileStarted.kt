/*
 * Runs the fragment's collectEffects each time the owner reaches STARTED, and cancels it whenever
 * the owner drops below STARTED.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.observeFragmentStateWhileStarted(fragment: DevelopmentReviewListFragment) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    fragment.collectEffects()
}
