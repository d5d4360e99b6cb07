/*
 * A BroadcastedException whose caller picks the category; building one broadcasts the message
 * exactly as the base constructor does.
 */
package com.talsatec.athlete.utility.exception;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class GenericBroadcastedException extends BroadcastedException {

    public GenericBroadcastedException(LocalBroadcastManager broadcastManager, String message, EXCEPTION_TYPE exceptionType) {
        super(broadcastManager, message, exceptionType);
    }
}
