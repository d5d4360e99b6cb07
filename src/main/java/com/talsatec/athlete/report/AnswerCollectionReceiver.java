/*
 * Broadcast receiver base that reacts only to intents whose action is START_COLLECTION, handing
 * them to onCollectionRequested for a subclass; any other action, including null, is ignored.
 */
package com.talsatec.athlete.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class AnswerCollectionReceiver extends BroadcastReceiver {

    public interface Action {
        String START_COLLECTION = "start_collection";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (Action.START_COLLECTION.equals(action)) {
            onCollectionRequested();
        }
    }

    protected abstract void onCollectionRequested();
}
