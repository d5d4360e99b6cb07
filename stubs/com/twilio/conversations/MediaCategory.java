// Stand-in for the Twilio Conversations SDK MediaCategory enum.
package com.twilio.conversations;

public enum MediaCategory {
    MEDIA
}
