package com.talsatec.feature.forms.data.db

import android.content.Context
import androidx.room.Room

/**
 * Appended to the caller's prefix, so each prefix gets its own pair of database files.
 */
private const val FORM_FIELD_DB_SUFFIX = "form_field_db"

private const val FORM_METADATA_DB_SUFFIX = "form_metadata_db"

/**
 * Controller class for managing Form databases.
 *
 * @param context The Android context.
 * @param databaseNamePrefix The prefix to use for the Form database name.
 */
class FormDatabaseController(
    context: Context,
    databaseNamePrefix: String,
) {
    /**
     * Opened only on first access, so building the controller touches no database file.
     */
    val formFieldDatabase: FormFieldDatabase by lazy {
        Room.databaseBuilder(
            context,
            FormFieldDatabase::class.java,
            "$databaseNamePrefix$FORM_FIELD_DB_SUFFIX",
        ).build()
    }

    fun formFieldDao(): FormFieldDao = formFieldDatabase.formFieldDao()

    /**
     * The same prefix applied to this second suffix keeps field and metadata stores apart while
     * sharing a naming scheme.
     */
    private val formMetadataDatabase: FormMetadataDatabase by lazy {
        Room.databaseBuilder(
            context,
            FormMetadataDatabase::class.java,
            "$databaseNamePrefix$FORM_METADATA_DB_SUFFIX",
        ).build()
    }

    fun formMetadataDao(): FormMetadataDao = formMetadataDatabase.formMetadataDao()
}
