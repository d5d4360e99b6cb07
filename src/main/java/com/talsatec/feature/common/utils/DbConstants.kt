/*
 * Database sentinels: 0 means no timestamp, and -1 means no ID.
 */
package com.talsatec.feature.common.utils

object DbConstants {
    const val NO_TIMESTAMP: Long = 0L
    const val NO_ID: Int = -1
}
