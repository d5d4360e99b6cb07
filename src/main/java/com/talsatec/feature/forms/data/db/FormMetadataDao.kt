/*
 * Room DAO for FormMetadata rows, keyed by formId, athleteId and examinerId. The FormKey overloads
 * unpack the key and delegate to the matching id-based queries.
 */
package com.talsatec.feature.forms.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.talsatec.data.common.dao.BaseDao
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.FormMetadata

@Dao
interface FormMetadataDao : BaseDao<FormMetadata> {

    @Insert
    @Transaction
    fun insertAll(formMetadataList: List<FormMetadata>)

    /**
     * Removes the metadata of one form instance only.
     */
    @Query("DELETE FROM FormMetadata WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId")
    fun deleteById(formId: Int, athleteId: Int, examinerId: Int)

    fun deleteById(formKey: FormKey) = deleteById(formKey.formId, formKey.athleteId, formKey.examinerId)

    /**
     * A missing row gives null.
     */
    @Transaction
    @Query("SELECT * FROM FormMetadata WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId")
    fun getFormMetadata(formId: Int, athleteId: Int, examinerId: Int): FormMetadata?

    fun getFormMetadata(formKey: FormKey): FormMetadata? =
        getFormMetadata(formKey.formId, formKey.athleteId, formKey.examinerId)

    /**
     * Room deletes each given entity by matching its primary key.
     */
    @Delete
    fun deleteAll(formMetadataList: List<FormMetadata>)

    /**
     * Clears metadata for every form, athlete and examiner.
     */
    @Query("DELETE FROM FormMetadata")
    fun drop()
}
