package com.talsatec.feature.videos.data.network.model

/**
 * Kaltura reports size in kilobytes.
 */
data class KalturaFlavourAsset(
    val id: String,
    val size: Long,
) {
    /**
     * This multiplies by 1024. For example, a size of 2048 gives 2,097,152 bytes.
     */
    val sizeInBytes: Long
        get() = size * 1024
}
