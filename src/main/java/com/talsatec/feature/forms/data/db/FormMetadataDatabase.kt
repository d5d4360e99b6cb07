/*
 * Room database holding only the FormMetadata table at schema version 1; formMetadataDao returns
 * its DAO.
 */
package com.talsatec.feature.forms.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsatec.feature.forms.data.db.model.FormMetadata

@Database(entities = [FormMetadata::class], version = 1)
abstract class FormMetadataDatabase : RoomDatabase() {
    abstract fun formMetadataDao(): FormMetadataDao
}
