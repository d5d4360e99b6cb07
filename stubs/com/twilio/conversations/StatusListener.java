// Stand-in for the Twilio Conversations SDK StatusListener: completion of an asynchronous call without a result.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {
    }
}
