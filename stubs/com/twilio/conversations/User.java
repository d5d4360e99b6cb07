// Stand-in for the Twilio Conversations SDK User: a chat user's profile.
package com.twilio.conversations;

public interface User {
    String getFriendlyName();
}
