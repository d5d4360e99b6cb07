/*
 * Lets Compose saved state keep a TextRange as a map of its start and end ints, which are cast
 * back on restore.
 */
package com.talsatec.views.templateui.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.text.TextRange

val TextRangeSaver: Saver<TextRange, Any> = mapSaver(
    save = { mapOf("start" to it.start, "end" to it.end) },
    restore = { TextRange(it["start"] as Int, it["end"] as Int) }
)
