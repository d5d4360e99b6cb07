/*
 * Passes each view-model effect to handleEffect; a newer effect cancels unfinished handling.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DevelopmentReviewListFragment.collectEffects() {
    viewModel.developmentReviewListEffect.collectLatest { handleEffect(it) }
}
