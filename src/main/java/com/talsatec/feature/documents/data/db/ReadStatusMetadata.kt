/*
 * Room entity whose only column is its primary key id, so each id is stored at most once.
 */
package com.talsatec.feature.documents.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public data class ReadStatusMetadata(
    @PrimaryKey val id: Long,
)
