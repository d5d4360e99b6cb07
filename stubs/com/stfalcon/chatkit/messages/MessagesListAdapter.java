// Stand-in for chatkit's MessagesListAdapter, written for this app: holds the messages newest first with a date header after each day's oldest message, and binds them through the registered holders.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<Wrapper<?>> items = new ArrayList<>();

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private DateFormatter.Formatter dateHeadersFormatter;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position).item;
        if (item instanceof Date) {
            MessageHolders.bindDateHeader(holder, (Date) item, dateHeadersFormatter);
            return;
        }
        MESSAGE message = (MESSAGE) item;
        MessageHolders.BaseMessageViewHolder<MESSAGE> messageHolder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) holder;
        messageHolder.imageLoader = imageLoader;
        // Only a long click is passed to the app here. Chatkit's adapter also offers a message
        // click listener and a selection mode.
        if (onMessageLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                onMessageLongClickListener.onMessageLongClick(message);
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
        messageHolder.onBind(message);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        boolean sameDay = !items.isEmpty() && items.get(0).item instanceof IMessage
                && DateFormatter.isSameDay(((IMessage) items.get(0).item).getCreatedAt(), message.getCreatedAt());
        int inserted = 1;
        if (!sameDay) {
            items.add(0, new Wrapper<>(message.getCreatedAt()));
            inserted++;
        }
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, inserted);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        List<MESSAGE> newestFirst = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(newestFirst);
        }
        int last = items.size() - 1;
        if (last >= 0 && items.get(last).item instanceof Date
                && DateFormatter.isSameDay((Date) items.get(last).item, newestFirst.get(0).getCreatedAt())) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int start = items.size();
        for (int i = 0; i < newestFirst.size(); i++) {
            MESSAGE message = newestFirst.get(i);
            items.add(new Wrapper<>(message));
            if (i == newestFirst.size() - 1
                    || !DateFormatter.isSameDay(message.getCreatedAt(), newestFirst.get(i + 1).getCreatedAt())) {
                items.add(new Wrapper<>(message.getCreatedAt()));
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        int count = 0;
        for (Wrapper<?> wrapper : items) {
            if (wrapper.item instanceof IMessage) {
                count++;
            }
        }
        return count;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void onLoadMore(int page) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, getMessagesCount());
        }
    }

    public static class Wrapper<DATA> {
        public final DATA item;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }
}
