/*
 * Implements IViewFirebaseAnalytics by passing each event's category, action, label and optional
 * metadata unchanged to FirebaseAnalytics.trackEvent.
 */
package com.talsatec.athlete.utility

import com.talsatec.views.login.utility.IViewFirebaseAnalytics
import java.util.HashMap

class ViewFirebaseAnalytics : IViewFirebaseAnalytics {
    override fun trackEvent(
        category: String, action: String, label: String, metadata: HashMap<String, String>?
    ) {
        FirebaseAnalytics.trackEvent(
            category = category,
            action = action,
            label = label,
            metadata = metadata
        )
    }
}
