/*
 * Form status values, each keyed by its status string.
 */
package com.talsatec.feature.forms.data.local

enum class FormStatusType(val status: String = "") {
    COMPLETE("complete"),
    NOT_STARTED("not_started");

    companion object {
        /**
         * Lookup map is rebuilt per call; unknown strings such as "pending" yield NOT_STARTED.
         */
        fun fromType(status: String) = entries.associateBy(FormStatusType::status)[status] ?: NOT_STARTED
    }
}
