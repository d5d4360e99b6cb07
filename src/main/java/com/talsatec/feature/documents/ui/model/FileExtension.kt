package com.talsatec.feature.documents.ui.model

import java.util.Locale

/**
 * Extensions are stored lowercase with a leading dot, and lookups compare exactly. So "JPG" or
 * "jpg" match nothing, and only ".jpg" finds JPG.
 */
enum class FileExtension(val extension: String, val mimeType: String) {
    JPG(".jpg", "image/jpeg"),
    MP4(".mp4", "video/mp4"),
    PDF(".pdf", "application/pdf"),
    XLSX(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    DOCX(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    QUICKTIME(".quicktime", "video/quicktime"),
    MPEG(".mpeg", "video/mpeg"),
    MP3(".mp3", "audio/mpeg"),
    WMA(".wma", "audio/x-ms-wma"),
    RTF(".rtf", "application/rtf"),
    PPT(".ppt", "application/vnd.ms-powerpoint"),
    GIF(".gif", "image/gif"),
    PNG(".png", "image/png"),
    CSV(".csv", "text/csv"),
    TXT(".txt", "text/plain"),
    HEIC(".heic", "image/heic"),
    HEIF(".heif", "image/heif");

    /**
     * Both lookups scan values() in order, so the first entry with an equal extension wins.
     */
    companion object {

        /**
         * Return [FileExtension] which matches given [extension] or null
         */
        fun fileTypeFromExtension(extension: String): FileExtension? =
            values().find { it.extension == extension }

        /**
         * Convert given [extension] to uppercase without a dot.
         * If there is no such extension in enum and it does not start with a dot,
         * the unknown type string is returned
         */
        fun extensionToUpperCase(extension: String): String =
            values()
                .find { it.extension == extension }
                ?.toString()
                ?.uppercase(Locale.ROOT)
                ?: if (extension.startsWith(".")) {
                    // An unlisted dotted extension is shown bare, for example ".zip" becomes
                    // "ZIP". A lone "." gives an empty string.
                    extension.removeRange(0, 1).uppercase(Locale.ROOT)
                } else {
                    // Input with no leading dot gets this label, even a listed name like "pdf".
                    UNKNOWN_TYPE
                }

        const val UNKNOWN_TYPE = "UNKNOWN TYPE"
    }
}
