/*
 * Lets Compose saved state keep a File by storing only its path under one private key and
 * rebuilding the File on restore.
 */
package com.talsatec.views.templateui.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import java.io.File

private const val FILE_PATH_KEY = "file_path_key"

val FileSaver: Saver<File, Any> = mapSaver(
    save = {
        mapOf(FILE_PATH_KEY to it.path)
    },
    restore = {
        File(it[FILE_PATH_KEY] as String)
    }
)
