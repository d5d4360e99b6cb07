/*
 * Room database holding only the FormField table at schema version 1, reached through
 * formFieldDao.
 */
package com.talsatec.feature.forms.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsatec.feature.forms.data.db.model.FormField

@Database(entities = [FormField::class], version = 1)
abstract class FormFieldDatabase : RoomDatabase() {
    abstract fun formFieldDao(): FormFieldDao
}
