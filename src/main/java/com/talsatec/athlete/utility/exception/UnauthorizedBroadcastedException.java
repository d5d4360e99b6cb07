/*
 * A BroadcastedException fixed to UNAUTHORIZED; building one immediately broadcasts the message
 * with that category's ordinal attached.
 */
package com.talsatec.athlete.utility.exception;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UnauthorizedBroadcastedException extends BroadcastedException {

    public UnauthorizedBroadcastedException(LocalBroadcastManager broadcastManager, String message) {
        super(broadcastManager, message, EXCEPTION_TYPE.UNAUTHORIZED);
    }
}
