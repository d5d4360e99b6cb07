package com.talsatec.feature.documents.data.db

import android.content.Context
import androidx.room.Room

// Appended to the given prefix to form the database's name.
private const val READ_STATUS_METADATA_DB_SUFFIX = "read_status_metadata_db"

/**
 * This class lazily instantiates the local database for the necessary tables in this module.
 */
public class ReadStatusDatabaseController constructor(
    context: Context,
    databaseNamePrefix: String,
) {

    /**
     * The database is built on first DAO access, not at construction.
     */
    private val readStatusMetadataDatabase: ReadStatusMetadataDatabase by lazy {
        Room
            .databaseBuilder(
                context,
                ReadStatusMetadataDatabase::class.java,
                "$databaseNamePrefix$READ_STATUS_METADATA_DB_SUFFIX",
            )
            .build()
    }

    public fun readStatusMetadataDao(): ReadStatusMetadataDao {
        return readStatusMetadataDatabase.readStatusMetadataDao()
    }
}
