/*
 * Injectable wrapper that returns System.currentTimeMillis, in epoch milliseconds.
 */
package com.talsatec.feature.common.utils

import javax.inject.Inject

class CurrentTimeProvider @Inject constructor() {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
