/*
 * Holds shared keys and values: date patterns, activity result codes, local broadcast actions and
 * extra keys used by AlertUtils and the message broadcast, questionnaire field type names and
 * question group ids.
 */
package com.talsatec.views.common.utility

object Constants {

    //Date output formats.
    const val DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Like DATE_FORMAT_UTC, but adds milliseconds and a numeric zone offset.
     */
    const val DATE_FORMAT_WITH_MILLIS_OUTPUT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"

    /**
     * Distinct integers, so a result handler can tell a training-session post from a questionnaire
     * post.
     */
    const val RESULT_TRAINING_SESSION_POST_SUCCESS_CODE = 1
    const val RESULT_QUESTIONNAIRE_POST_SUCCESS_CODE = 2

    const val RESULT_QUESTIONNAIRE_SUBMISSION = "RESULT_QUESTIONNAIRE_SUBMISSION"

    /**
     * Action built by AlertUtils.createShowToastIntent. It carries the type and text extras below
     * and, from broadcastToastAlertIntent, the title.
     */
    const val BROADCAST_INTENT_SHOW_TOAST = "BROADCAST_INTENT_SHOW_TOAST"
    const val BROADCAST_INTENT_KEY_TOAST_TYPE = "BROADCAST_INTENT_KEY_TOAST_TYPE"
    const val BROADCAST_INTENT_KEY_TOAST_TEXT = "BROADCAST_INTENT_KEY_TOAST_TEXT"
    const val BROADCAST_INTENT_KEY_TOAST_TITLE = "BROADCAST_INTENT_KEY_TOAST_TITLE"
    const val BROADCAST_UPGRADE_REQUIRED = "BROADCAST_UPGRADE_REQUIRED"

    const val RESULT_QUESTIONNAIRE_WARNING = "RESULT_QUESTIONNAIRE_WARNING_MESSAGE"

    /**
     * Type strings a questionnaire field is compared against to pick how it is handled.
     */
    const val QUESTIONNAIRE_FIELD_TYPE_DATE_TIME = "date_time"
    const val QUESTIONNAIRE_FIELD_TYPE_NUMBER = "number"
    const val QUESTIONNAIRE_FIELD_TYPE_TEXT = "text"
    const val QUESTIONNAIRE_FIELD_TYPE_BOOLEAN = "boolean"
    const val QUESTIONNAIRE_FIELD_TYPE_NUMERIC_RANGE = "numeric_range"
    const val QUESTIONNAIRE_FIELD_TYPE_HEADER = "questionnaire_header"
    const val QUESTIONNAIRE_FIELD_TYPE_TIME_RANGE = "time_range"
    const val QUESTIONNAIRE_FIELD_TYPE_COLOUR_ENUM = "colour_enum"

    const val QUESTION_GROUP_ID_CURRENT_INJURIES = 1
    const val QUESTION_GROUP_ID_INDICATION = 2
    const val QUESTION_GROUP_ID_MUSCULOSKELETAL = 3
    const val QUESTION_GROUP_ID_NOTES = 4
    const val QUESTION_GROUP_ID_WELLBEING = 6

    /**
     * A comma-separated list of the group ids above in the order current injuries, indication,
     * wellbeing, notes.
     */
    const val QUESTION_GROUP_IDS_WELLBEING = "1,2,6,4"

    const val QUESTION_GROUP_NAME_CURRENT_INJURIES = "current injuries"

    const val FAKE_CURRENT_TIME: Long = 1457173620000

    object IntentExtras {
        const val KEY_EXTRA_KITMAN_CURRENT_SERVER = "KEY_EXTRA_KITMAN_CURRENT_SERVER"
        const val KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST = "KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST"
        const val KEY_EXTRA_KITMAN_SELECTED_SERVER = "KEY_EXTRA_KITMAN_SELECTED_SERVER"
        /**
         * A numeric request code, unlike the string extra keys beside it.
         */
        const val KEY_EXTRA_KITMAN_SERVER_ACTIVITY_REQUEST_CODE = 9990

        const val KEY_EXTRA_IS_DEBUGGABLE = "KEY_EXTRA_IS_DEBUGGABLE"
    }

    /**
     * Extra key under which Context.emitMessageBroadcastReceiver stores its Message.
     */
    const val EMIT_MESSAGE_CONTENT_KEY = "emit_message_content_key"
}
