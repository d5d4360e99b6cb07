/*
 * Turns exception broadcasts into listener calls. The message and type extras of each received
 * Intent are read and passed to the listener given at construction.
 */
package com.talsatec.athlete.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talsatec.athlete.utility.BroadcastedExceptionListener;
import com.talsatec.athlete.utility.exception.BroadcastedException;

/**
 * A BroadcastReceiver which receives broadcast exceptions and forwards them to a listener.
 *
 */
public class BroadcastedExceptionReceiver extends BroadcastReceiver {

    /**
     * Interface callbacks
     */
    private BroadcastedExceptionListener broadcastedExceptionListener;

    /**
     * @param broadcastedExceptionListener interface implementation to be called back on
     */
    public BroadcastedExceptionReceiver(BroadcastedExceptionListener broadcastedExceptionListener) {
        this.broadcastedExceptionListener = broadcastedExceptionListener;
    }

    /**
     * @see android.content.BroadcastReceiver#onReceive(Context, Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored. A missing message extra arrives as null. A missing type extra
        // falls back to the UNKNOWN ordinal before being mapped back to the enum.
        if (intent != null) {
            String errorMessage = intent.getStringExtra("INTENT_EXTRA_MESSAGE");
            BroadcastedException.EXCEPTION_TYPE exceptionType = BroadcastedException.EXCEPTION_TYPE
                    .getByOrdinal(intent.getIntExtra("INTENT_EXTRA_TYPE", BroadcastedException.EXCEPTION_TYPE.UNKNOWN.ordinal()));
            broadcastedExceptionListener.processException(exceptionType, errorMessage);
        }
    }
}
