// Stand-in for the Twilio Conversations SDK CallbackListener: the result of an asynchronous call.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
