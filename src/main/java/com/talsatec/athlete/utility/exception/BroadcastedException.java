/*
 * Defines a Throwable that announces itself as soon as it is built. The constructor stores the
 * category and then sends a local broadcast with action ACTION_BROADCASTED_EXCEPTION, carrying the
 * category's ordinal and the message. A receiver rebuilds the category with getByOrdinal.
 */
package com.talsatec.athlete.utility.exception;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;

public class BroadcastedException extends Throwable {

    public static final String ACTION_BROADCASTED_EXCEPTION = "ACTION_BROADCASTED_EXCEPTION";

    public static final String INTENT_EXTRA_TYPE = "INTENT_EXTRA_TYPE";
    public static final String INTENT_EXTRA_MESSAGE = "INTENT_EXTRA_MESSAGE";

    private final EXCEPTION_TYPE exceptionType;

    public BroadcastedException(LocalBroadcastManager broadcastManager, String message, EXCEPTION_TYPE exceptionType) {
        super(message);
        this.exceptionType = exceptionType;
        // The broadcast is sent during construction, even if the object is never thrown.
        // exceptionType must be assigned first because sendBroadcast reads it.
        sendBroadcast(broadcastManager, message);
    }

    private void sendBroadcast(LocalBroadcastManager broadcastManager, String message){
        Timber.wtf("Broadcasting Exception: %s", exceptionType.name());
        Intent intent = new Intent(ACTION_BROADCASTED_EXCEPTION);
        // The category travels as its position in the enum, so reordering the constants changes
        // what receivers decode.
        intent.putExtra(INTENT_EXTRA_TYPE, exceptionType.ordinal());
        intent.putExtra(INTENT_EXTRA_MESSAGE, message);
        broadcastManager.sendBroadcast(intent);
    }

    public EXCEPTION_TYPE getExceptionType() {
        return exceptionType;
    }

    public enum EXCEPTION_TYPE {
        UNKNOWN,
        NETWORK,
        UNAUTHORIZED,
        FORBIDDEN,
        INTERNAL_SERVER,
        NOT_FOUND;

        public static EXCEPTION_TYPE getByOrdinal(int ordinal){
            for(EXCEPTION_TYPE type : EXCEPTION_TYPE.values()){
                if(type.ordinal() == ordinal){
                    return type;
                }
            }
            // Any number outside 0..5, such as -1 or 6, falls back to UNKNOWN.
            return UNKNOWN;
        }
    }
}
