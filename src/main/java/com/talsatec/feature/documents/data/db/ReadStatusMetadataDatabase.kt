/*
 * Room database holding the single ReadStatusMetadata table at schema version 1; Room generates
 * the implementation that supplies the DAO.
 */
package com.talsatec.feature.documents.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ReadStatusMetadata::class],
    version = 1,
    exportSchema = false,
)
public abstract class ReadStatusMetadataDatabase : RoomDatabase() {
    public abstract fun readStatusMetadataDao(): ReadStatusMetadataDao
}
