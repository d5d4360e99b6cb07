// Stand-in for the Twilio Conversations SDK CancellationToken: cancels a pending request.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
