// Stand-in for the Twilio Conversations SDK Media: a file attached to a message.
package com.twilio.conversations;

public interface Media {
    String getSid();

    String getContentType();

    String getFilename();

    long getSize();

    MediaCategory getCategory();

    CancellationToken getTemporaryContentUrl(CallbackListener<String> listener);
}
