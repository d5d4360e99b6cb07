/*
 * Lists sort orders, and fromIndex returns MOST_RECENT for a null or unknown index.
 */
package com.talsatec.feature.videos.data.network.model

enum class VideoSort {

    MOST_RECENT,
    ALPHABETICAL;

    companion object {
        fun fromIndex(index: Int?) = values().associateBy { it.ordinal }[index] ?: MOST_RECENT
    }

}
