/*
 * Intent extra key strings and the enum of home-screen entry modes, such as settings, forced
 * logout or a push.
 */
package com.talsatec.athlete.common.pushnotifications

object PushNotificationConstants {

    const val EXTRA_HOME_ENTRY_MODE = "mode"
    const val EXTRA_FORM_TEMPLATE_ID = "FORM_TEMPLATE_ID"

    enum class HomeEntryMode {
        FROM_SETTINGS,
        FROM_FORCED_LOGOUT,
        FROM_SCREENING,
        HOME,
        DEFAULT,
        FORM_PUSH,
        CHAT_PUSH
    }
}
