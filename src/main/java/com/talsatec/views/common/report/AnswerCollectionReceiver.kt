/*
 * Base broadcast receiver that forwards a start_collection broadcast to the subclass hook
 * onCollectionRequested.
 */
package com.talsatec.views.common.report

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class AnswerCollectionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action, including a null one, matches no branch and is ignored.
        when (intent.action) {
            Action.START_COLLECTION -> onCollectionRequested()
        }
    }

    interface Action {
        companion object {
            const val START_COLLECTION = "start_collection"
        }
    }

    protected abstract fun onCollectionRequested()
}
