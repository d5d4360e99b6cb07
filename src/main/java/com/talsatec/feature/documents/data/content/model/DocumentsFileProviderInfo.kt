/*
 * Value object pairing an authority string with a file path, compared by value.
 */
package com.talsatec.feature.documents.data.content.model

public data class DocumentsFileProviderInfo(
    val authority: String,
    val filePath: String,
)
