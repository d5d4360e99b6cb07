/*
 * Splits file paths into name and extension parts, and joins them back.
 */
package com.talsatec.views.templateui.extension

import java.util.Locale

/**
 * "report" with "pdf" gives "report.pdf"; an empty extension gives "report." and the trim drops
 * the dot.
 */
internal fun String.combineFileNameWithExtension(extension: String): String {
    return String.format(Locale.ROOT, "%s.%s", this, extension).trim('.')
}

/**
 * "dir/photo_12.jpg" gives "photo"; without an underscore the whole last segment is kept.
 */
internal fun String.getFileNameFromFilePath(): String {
    return substringAfterLast("/").substringBeforeLast("_")
}

internal fun String.getExtensionFromFilePath(): String {
    return substringAfterLast("/").substringAfterLast(".", "").lowercase()
}
