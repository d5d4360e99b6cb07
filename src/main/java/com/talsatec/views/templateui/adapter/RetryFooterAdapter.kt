/*
 * Paging footer adapter: each footer row is inflated from its binding layout and given the retry
 * callback, and each bind sets the progress bar and the click handling from the current LoadState.
 */
package com.talsatec.views.templateui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatec.views.templateui.databinding.ListRetryFooterLayoutBinding

/**
 * Footer of a paged list: shows a progress indicator while the next page loads; after a failed
 * load a tap on the footer calls retry.
 */
class RetryFooterAdapter(
    private val retry: () -> Unit = {},
) : LoadStateAdapter<RetryFooterAdapter.RetryFooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetryFooterViewHolder =
        RetryFooterViewHolder(
            ListRetryFooterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry,
        )

    override fun onBindViewHolder(holder: RetryFooterViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    class RetryFooterViewHolder(
        private val binding: ListRetryFooterLayoutBinding,
        private val retry: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each bind replaces the listener, so a tap acts on the state of the latest bind; a tap
        // while loading or after a finished load does nothing.
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.root.setOnClickListener {
                if (loadState is LoadState.Error) retry()
            }
        }
    }
}
