/*
 * A BroadcastedException fixed to NETWORK; building one immediately broadcasts the message with
 * that category's ordinal.
 */
package com.talsatec.athlete.utility.exception;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NetworkBroadcastedException extends BroadcastedException {

    public NetworkBroadcastedException(LocalBroadcastManager broadcastManager, String message) {
        super(broadcastManager, message, EXCEPTION_TYPE.NETWORK);
    }
}
