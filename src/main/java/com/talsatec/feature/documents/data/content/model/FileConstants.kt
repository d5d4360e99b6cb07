/*
 * Holds the file extension string used for internal binary files.
 */
package com.talsatec.feature.documents.data.content.model

public object FileConstants {
    public const val INTERNAL_BIN_FILE_EXT: String = ".bin"
}
