/*
 * Room database at version 1 that holds only the FavouriteMetadata table, with no type converters
 * or migrations.
 */
package com.talsatec.feature.videos.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsatec.feature.videos.data.db.model.FavouriteMetadata

@Database(
    entities = [FavouriteMetadata::class],
    version = 1
)
abstract class FavouriteMetadataDatabase : RoomDatabase() {
    abstract fun favouriteMetadataDao(): FavouriteMetadataDao
}
