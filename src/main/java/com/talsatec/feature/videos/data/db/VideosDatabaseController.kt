/*
 * Opens the two video databases on demand and hands out their DAOs. Each file is named with the
 * prefix plus a fixed suffix, so different prefixes keep separate files.
 */
package com.talsatec.feature.videos.data.db

import android.content.Context
import androidx.room.Room
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

private const val DOWNLOAD_METADATA_DB_SUFFIX = "download_metadata_db"
private const val FAVOURITE_METADATA_DB_SUFFIX = "favourite_metadata_db"

@ExcludeFromJacocoGeneratedReport
class VideosDatabaseController(
    context: Context,
    databaseNamePrefix: String
) {

    /**
     * Lazy, so the database is built only when its DAO is first requested and is then reused.
     */
    private val favouriteMetadataDatabase by lazy {
        Room.databaseBuilder(
            context,
            FavouriteMetadataDatabase::class.java,
            databaseNamePrefix + FAVOURITE_METADATA_DB_SUFFIX
        ).build()
    }

    private val downloadMetadataDatabase by lazy {
        // Registering MIGRATION_1_2 lets an existing version-1 file upgrade to version 2 in place.
        Room.databaseBuilder(
            context,
            DownloadMetadataDatabase::class.java,
            databaseNamePrefix + DOWNLOAD_METADATA_DB_SUFFIX
        ).addMigrations(
            DownloadMetadataDatabase.Migrations.MIGRATION_1_2
        ).build()
    }

    fun favouriteMetadataDao(): FavouriteMetadataDao {
        return favouriteMetadataDatabase.favouriteMetadataDao()
    }

    fun downloadMetadataDao(): DownloadMetadataDao {
        return downloadMetadataDatabase.downloadMetadataDao()
    }
}
