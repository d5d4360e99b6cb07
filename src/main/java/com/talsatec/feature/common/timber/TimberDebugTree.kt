/*
 * Tags each Timber debug log with the calling source file and line, as "(file:line)".
 */
package com.talsatec.feature.common.timber

import timber.log.Timber

class TimberDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return "(${element.fileName}:${element.lineNumber})"
    }
}
