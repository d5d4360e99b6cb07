package com.talsatec.chat.extensions

/**
 * Removes the suffix starting at the last underscore, if there is one,
 * i.e. filename.jpg_<suffix> becomes filename.jpg
 */
internal fun String.recoverOriginalFilename(): String {
    val lastIndexOfUnderscore = lastIndexOf('_')
    // With no underscore the string is returned unchanged; with several, only the part after the
    // last one is dropped.
    return if (lastIndexOfUnderscore > -1)
        substring(0, lastIndexOfUnderscore) else this
}
