/*
 * Pairs a download address with its size in bytes.
 */
package com.talsatec.feature.videos.data.network.model

data class KalturaDownloadItem(
    val downloadUrl: String,
    val sizeInBytes: Long,
)
