/*
 * Shows a paging RecyclerView inside Compose through AndroidView, with a vertical
 * LinearLayoutManager, an optional ItemTouchHelper and a retry footer. The factory runs when the
 * view is created: it inflates the layout, asks the caller for the adapter and starts a coroutine
 * in the composition scope that watches load states. That coroutine collects only while the
 * lifecycle is at least STARTED. A scroll listener reports the scroll offset while the first item
 * is on screen, and reports the last fully visible position on forward scrolls.
 */
package com.talsatec.views.templateui.compose

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsatec.views.templateui.adapter.RetryFooterAdapter
import com.talsatec.views.templateui.databinding.ListLayoutBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun PagingListComposable(
    modifier: Modifier = Modifier,
    onPagingDataAdapter: () -> PagingDataAdapter<*, *>,
    onVerticalScrollOffsetUpdated: (Int) -> Unit = {},
    onLastIndexReached: (Int) -> Unit,
    itemTouchHelper: ItemTouchHelper? = null,
    reverseLayout: Boolean = false,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val compositionScope = rememberCoroutineScope()
    Surface {
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = { context ->
                val binding = ListLayoutBinding.inflate(LayoutInflater.from(context))
                return@AndroidView binding.recyclerView.apply {
                    itemTouchHelper?.attachToRecyclerView(this)
                    val layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
                    itemAnimator = null
                    this.layoutManager = layoutManager
                    // The adapter is requested here, inside the factory, so a later change to this
                    // lambda does not reach a view that already exists.
                    val pagingAdapter = onPagingDataAdapter()
                    // Jump back to the top whenever a new refresh starts loading
                    compositionScope.launch {
                        pagingAdapter.loadStateFlow
                            .flowWithLifecycle(lifecycleOwner.lifecycle)
                            .distinctUntilChangedBy {
                                it.source.refresh
                            }
                            .filter {
                                it.source.refresh is LoadState.Loading
                            }
                            .collect {
                                this@apply.scrollToPosition(0)
                            }
                    }
                    // withLoadStateFooter returns a ConcatAdapter, so layout positions can include
                    // the footer row after the last paging item.
                    adapter = pagingAdapter.withLoadStateFooter(RetryFooterAdapter())
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            val forwards = dy > 0
                            // Offsets are reported only while position 0 is visible; once it
                            // scrolls away, the caller keeps the last value it received.
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                onVerticalScrollOffsetUpdated(recyclerView.computeVerticalScrollOffset())
                            }
                            if (forwards) {
                                // The position is RecyclerView.NO_POSITION (-1) when no item is
                                // fully visible, and it can be the footer's position.
                                onLastIndexReached(layoutManager.findLastCompletelyVisibleItemPosition())
                            }
                        }
                    })
                }
            }
        )
    }
}
