package com.talsatec.views.common.model

/**
 * Snackbar types are used to indicate the type of message to be displayed.
 */
enum class SnackbarType(val type: String) {
    INFORMATION("information"),
    SUCCESS("success"),
    WARNING("warning"),
    ERROR("error"),
    LOADING("loading")
    ;
    companion object {
        /**
         * Unknown or mismatched strings fall back to ERROR rather than throwing; matching is
         * case-sensitive, so "Error" yields ERROR only by fallback.
         */
        fun fromType(type: String): SnackbarType {
            val valuesMap = values().associateBy(SnackbarType::type)
            return valuesMap[type] ?: ERROR
        }
    }
}
