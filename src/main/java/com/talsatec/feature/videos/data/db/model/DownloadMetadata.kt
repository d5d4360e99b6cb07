/*
 * Details of one downloaded video, keyed by id and also found by downloadId; the three nullable
 * fields match the columns MIGRATION_1_2 adds.
 */
package com.talsatec.feature.videos.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DownloadMetadata(
    @PrimaryKey
    val id: Long,
    val downloadId: Long,
    val duration: String,
    val title: String,
    val uploadedBy: String,
    val uploadDate: String,
    val videoCategoryId: Long?,
    val videoCategoryName: String?,
    val description: String?,
    val downloadStatus: DownloadStatus
)
