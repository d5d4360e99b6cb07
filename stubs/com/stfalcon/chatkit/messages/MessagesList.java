// Stand-in for chatkit's MessagesList, written for this app: a RecyclerView laid out bottom-up (newest message at the bottom) that asks its adapter for older messages as the top comes near.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    private static final int LOAD_MORE_THRESHOLD = 5;

    private LoadMoreScrollListener loadMoreScrollListener;

    public MessagesList(@NonNull Context context) {
        super(context);
    }

    public MessagesList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        // No layout attributes are read here, so no style reaches the adapter. Chatkit's
        // MessagesList parses its style attributes and hands them to the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        if (loadMoreScrollListener != null) {
            removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreScrollListener = new LoadMoreScrollListener(layoutManager, adapter);
        addOnScrollListener(loadMoreScrollListener);
        super.setAdapter(adapter);
    }

    private static final class LoadMoreScrollListener extends OnScrollListener {
        private final LinearLayoutManager layoutManager;
        private final MessagesListAdapter<?> adapter;
        private int previousTotal;
        private boolean loading;
        private int page;

        LoadMoreScrollListener(LinearLayoutManager layoutManager, MessagesListAdapter<?> adapter) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int total = layoutManager.getItemCount();
            if (total < previousTotal) {
                previousTotal = total;
                page = 0;
                loading = false;
            }
            if (loading && total > previousTotal) {
                loading = false;
                previousTotal = total;
            }
            if (!loading && total > 0
                    && layoutManager.findLastVisibleItemPosition() + LOAD_MORE_THRESHOLD >= total) {
                loading = true;
                previousTotal = total;
                adapter.onLoadMore(++page);
            }
        }
    }
}
