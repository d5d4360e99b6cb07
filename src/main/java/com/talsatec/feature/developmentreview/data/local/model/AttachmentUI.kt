/*
 * Pairs an attachment's file name with its URL.
 */
package com.talsatec.feature.developmentreview.data.local.model

data class AttachmentUI(
    val fileName: String,
    val url: String,
)
