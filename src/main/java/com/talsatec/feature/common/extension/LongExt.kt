/*
 * Converts epoch milliseconds to a LocalDateTime at UTC, so zero maps to midnight at the epoch
 * start.
 */
package com.talsatec.feature.common.extension

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

fun Long.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.of(ZoneOffset.UTC.id)
    )
}
