package com.talsatec.feature.documents.data.network.model

/**
 * Sort options for documents list
 */
enum class DocumentSort {
    /**
     * Newest documents first.
     */
    MOST_RECENT,
    ALPHABETICAL
}
