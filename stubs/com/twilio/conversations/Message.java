// Stand-in for the Twilio Conversations SDK Message: one message of a conversation.
package com.twilio.conversations;

import java.util.Date;
import java.util.List;

public interface Message {
    enum UpdateReason {}

    String getSid();

    long getMessageIndex();

    String getConversationSid();

    String getAuthor();

    String getBody();

    String getDateCreated();

    Date getDateCreatedAsDate();

    Participant getParticipant();

    List<Media> getAttachedMedia();
}
