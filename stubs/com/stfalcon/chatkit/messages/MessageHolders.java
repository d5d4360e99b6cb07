// Stand-in for chatkit's MessageHolders, written for this app: the registered holder classes and layouts for each kind of message, and the holder bases the app's holders extend.
package com.stfalcon.chatkit.messages;

import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.Date;

public class MessageHolders {

    static final int VIEW_TYPE_DATE_HEADER = 0;
    static final int VIEW_TYPE_INCOMING_TEXT = 1;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 4;

    private final HolderConfig[] configs = new HolderConfig[5];

    public MessageHolders setIncomingTextConfig(
            Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout) {
        configs[VIEW_TYPE_INCOMING_TEXT] = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(
            Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout) {
        configs[VIEW_TYPE_OUTCOMING_TEXT] = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setIncomingImageConfig(
            Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, @LayoutRes int layout) {
        configs[VIEW_TYPE_INCOMING_IMAGE] = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(
            Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, @LayoutRes int layout) {
        configs[VIEW_TYPE_OUTCOMING_IMAGE] = new HolderConfig(holder, layout);
        return this;
    }

    int getViewType(Object item, String senderId) {
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        boolean outcoming = message.getUser() != null && message.getUser().getId() != null
                && message.getUser().getId().equals(senderId);
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null;
        if (image) {
            return outcoming ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outcoming ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            return new DateHeaderViewHolder(parent);
        }
        HolderConfig config = configs[viewType];
        if (config == null) {
            // Any message type without a registered config throws here. Chatkit's MessageHolders
            // starts out with default holder classes and layouts for every message type.
            throw new IllegalStateException("No message holder is set for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            try {
                Constructor<?> constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                // The payload is always null here. Chatkit passes the payload that was registered
                // with the holder config.
                return (RecyclerView.ViewHolder) constructor.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<?> constructor = config.holder.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (RecyclerView.ViewHolder) constructor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + config.holder.getName(), e);
        }
    }

    static void bindDateHeader(RecyclerView.ViewHolder holder, Date date,
                               @Nullable DateFormatter.Formatter formatter) {
        ((DateHeaderViewHolder) holder).text.setText(formatter != null
                ? formatter.format(date)
                : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
    }

    private static final class HolderConfig {
        final Class<?> holder;
        final int layout;

        HolderConfig(Class<?> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DateHeaderViewHolder(ViewGroup parent) {
            // The date header is a plain TextView built in code. Chatkit inflates its own date
            // header layout, or one set through its date header config.
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    parent.getResources().getDisplayMetrics());
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);

        protected void configureLinksBehavior(TextView text) {
            if (text != null) {
                text.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * These holders bind only the text, the picture and the time. They apply no bubble, text or
     * time style, and incoming ones load no author avatar. Chatkit's default holders apply the
     * list's style attributes and load the incoming author's avatar through the image loader.
     */
    public abstract static class BaseTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;

        public BaseTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    public abstract static class BaseImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseMessageViewHolder<MESSAGE> {

        protected ImageView image;
        protected TextView time;

        public BaseImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), payload);
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseTextMessageViewHolder<MESSAGE> {

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseTextMessageViewHolder<MESSAGE> {

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseImageMessageViewHolder<MESSAGE> {

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseImageMessageViewHolder<MESSAGE> {

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
