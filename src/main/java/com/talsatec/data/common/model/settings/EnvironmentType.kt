/*
 * Names the deployment environments and the string each one is stored under.
 */
package com.talsatec.data.common.model.settings

enum class EnvironmentType(val environment: String) {
    STAGING("staging"),
    PRODUCTION("production"),
    SANDBOX("sandbox");

    companion object {
        /**
         * Null or unmatched strings yield null, and the lookup map is rebuilt on every call.
         */
        fun fromType(type: String?): EnvironmentType? = values().associateBy(EnvironmentType::environment)[type]
    }
}
