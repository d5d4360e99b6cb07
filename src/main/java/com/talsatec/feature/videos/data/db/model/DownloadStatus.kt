/*
 * Stored by ordinal through DownloadStatusConverter, so reordering the constants changes what
 * saved rows mean.
 */
package com.talsatec.feature.videos.data.db.model

enum class DownloadStatus constructor(value: Int) {
    IN_PROGRESS(0),
    COMPLETE(1),
    FAILED(2),
    NONE(3)
}
