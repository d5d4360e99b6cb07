/*
 * Reports whether any of six paging load states is loading, or whether any has an error. The six
 * are refresh, prepend and append, taken from both the combined states and the source states, and
 * one matching state is enough.
 */
package com.talsatec.chat.extensions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun CombinedLoadStates.isAnyLoading(): Boolean {
    val states = listOf(
        this.refresh, this.prepend, this.append,
        this.source.refresh, this.source.prepend, this.source.append
    )
    return states.any { it is LoadState.Loading }
}

internal fun CombinedLoadStates.isAnyError(): Boolean {
    val states = listOf(
        this.refresh, this.prepend, this.append,
        this.source.refresh, this.source.prepend, this.source.append
    )
    return states.any { it is LoadState.Error }
}
