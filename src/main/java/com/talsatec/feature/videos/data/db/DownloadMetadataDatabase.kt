/*
 * Declares the Room database that holds only the DownloadMetadata table, at schema version 2. It
 * converts DownloadStatus columns with DownloadStatusConverter and supplies the step that upgrades
 * version-1 files.
 */
package com.talsatec.feature.videos.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatusConverter

@Database(
    entities = [DownloadMetadata::class],
    version = 2
)
@TypeConverters(DownloadStatusConverter::class)
abstract class DownloadMetadataDatabase : RoomDatabase() {
    abstract fun downloadMetadataDao(): DownloadMetadataDao

    object Migrations {
        /**
         * Adds the three columns that DownloadMetadata declares as nullable, so Room's schema
         * check after migrating finds them; existing rows get NULL in each.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The explicit transaction makes the three ALTERs all-or-nothing: if one throws,
                // endTransaction runs without setTransactionSuccessful and rolls them back.
                database.beginTransaction()
                try {
                    database.execSQL(
                        "ALTER TABLE DownloadMetadata ADD COLUMN videoCategoryId INTEGER"
                    )
                    database.execSQL(
                        "ALTER TABLE DownloadMetadata ADD COLUMN videoCategoryName TEXT"
                    )
                    database.execSQL(
                        "ALTER TABLE DownloadMetadata ADD COLUMN description TEXT"
                    )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
