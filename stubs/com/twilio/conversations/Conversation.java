// Stand-in for the Twilio Conversations SDK Conversation: a conversation and its messages and participants.
package com.twilio.conversations;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

public interface Conversation {
    enum ConversationStatus { JOINED, NOT_PARTICIPATING }

    enum NotificationLevel { DEFAULT, MUTED }

    /**
     * This stub's sync status has only NONE and ALL, unlike the Twilio SDK, which also has
     * IDENTIFIER, METADATA and FAILED, so code here never meets a partial or failed sync.
     */
    enum SynchronizationStatus {
        NONE, ALL;

        public boolean isAtLeast(SynchronizationStatus other) {
            return compareTo(other) >= 0;
        }
    }

    interface MessageBuilder {
        MessageBuilder setBody(String body);

        MessageBuilder addMedia(InputStream inputStream, String contentType, String filename, MediaUploadListener listener);

        UnsentMessage build();
    }

    interface UnsentMessage {
        CancellationToken send(CallbackListener<Message> listener);
    }

    String getSid();

    String getUniqueName();

    String getFriendlyName();

    Attributes getAttributes();

    Date getDateCreatedAsDate();

    ConversationStatus getStatus();

    SynchronizationStatus getSynchronizationStatus();

    NotificationLevel getNotificationLevel();

    Long getLastMessageIndex();

    Date getLastMessageDate();

    Long getLastReadMessageIndex();

    List<Participant> getParticipantsList();

    Participant getParticipantByIdentity(String identity);

    void addListener(ConversationListener listener);

    void removeListener(ConversationListener listener);

    void join(StatusListener listener);

    void leave(StatusListener listener);

    void destroy(StatusListener listener);

    void setNotificationLevel(NotificationLevel level, StatusListener listener);

    void getLastMessages(int count, CallbackListener<List<Message>> listener);

    void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener);

    void getMessageByIndex(long index, CallbackListener<Message> listener);

    void setLastReadMessageIndex(long index, CallbackListener<Long> listener);

    void setAllMessagesRead(CallbackListener<Long> listener);

    void getUnreadMessagesCount(CallbackListener<Long> listener);

    void addParticipantByIdentity(String identity, Attributes attributes, StatusListener listener);

    void removeParticipantByIdentity(String identity, StatusListener listener);

    MessageBuilder prepareMessage();
}
