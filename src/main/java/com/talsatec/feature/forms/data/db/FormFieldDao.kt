/*
 * Room DAO for FormField rows, which are scoped by formId, athleteId and examinerId. Each query
 * taking the three ids has an overload that unpacks a FormKey and delegates to it, so callers
 * holding a key never pass the ids separately. Reads return whole rows, some sorted by
 * orderInSection, and deletes work per form instance, per form id, per tag list or on the whole
 * table.
 */
package com.talsatec.feature.forms.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.talsatec.data.common.dao.BaseDao
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey

@Dao
interface FormFieldDao : BaseDao<FormField> {

    @Insert
    @Transaction
    suspend fun insertAll(formFieldList: List<FormField>)

    /**
     * Removes every field of one form instance (a form, athlete and examiner combination), while
     * other athletes' or examiners' copies of the form stay.
     */
    @Query("DELETE FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId")
    fun deleteForm(formId: Int, athleteId: Int, examinerId: Int)

    fun deleteForm(formKey: FormKey) = deleteForm(formKey.formId, formKey.athleteId, formKey.examinerId)

    /**
     * Matches on formId alone, so it clears that form's fields for every athlete and examiner.
     */
    @Query("DELETE FROM FormField WHERE formId=:formId")
    fun deleteFormById(formId: Int)

    /**
     * Room expands the list into the IN clause, so only the listed tags are removed within the
     * given form instance.
     */
    @Query("DELETE FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId AND elementTag IN (:elementTags)")
    fun deleteFieldsByTags(formId: Int, athleteId: Int, examinerId: Int, elementTags: List<String>)

    /**
     * The suspend wrapper runs the non-suspend query directly; it does not switch threads.
     */
    suspend fun deleteFieldsByTags(formKey: FormKey, elementTagList: List<String>) {
        deleteFieldsByTags(formKey.formId, formKey.athleteId, formKey.examinerId, elementTagList)
    }

    @Transaction
    @Query("SELECT * FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId AND elementTag=:elementTag AND orderInParent=:orderInParent")
    fun getFormField(
        formId: Int,
        athleteId: Int,
        examinerId: Int,
        elementTag: String,
        orderInParent: Int,
    ): FormField

    /**
     * orderInParent defaults to 0, so callers that omit it get the row stored at position 0 under
     * its parent.
     */
    fun getFormField(formKey: FormKey, elementTag: String, orderInParent: Int = 0): FormField =
        getFormField(formKey.formId, formKey.athleteId, formKey.examinerId, elementTag, orderInParent)

    /**
     * Rows come back sorted by orderInSection.
     */
    @Query("SELECT * FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId ORDER BY orderInSection")
    fun getFields(formId: Int, athleteId: Int, examinerId: Int): List<FormField>

    fun getFields(formKey: FormKey): List<FormField> =
        getFields(formKey.formId, formKey.athleteId, formKey.examinerId)

    /**
     * Limits the result to fields whose parentTag matches, still sorted by orderInSection.
     */
    @Query("SELECT * FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId and parentTag=:parentTag ORDER BY orderInSection")
    fun getFieldsInParent(
        formId: Int,
        athleteId: Int,
        examinerId: Int,
        parentTag: String,
    ): List<FormField>

    fun getFieldsInParent(formKey: FormKey, parentTag: String): List<FormField> =
        getFieldsInParent(formKey.formId, formKey.athleteId, formKey.examinerId, parentTag)

    /**
     * Has no ORDER BY, so rows do not come back in the order of elementTagList.
     */
    @Query("SELECT * FROM FormField WHERE formId=:formId AND athleteId=:athleteId AND examinerId=:examinerId AND elementTag IN (:elementTagList)")
    fun getFieldsGivenTags(
        formId: Int,
        athleteId: Int,
        examinerId: Int,
        elementTagList: List<String>,
    ): List<FormField>

    fun getFieldsGivenTags(formKey: FormKey, elementTagList: List<String>): List<FormField> =
        getFieldsGivenTags(formKey.formId, formKey.athleteId, formKey.examinerId, elementTagList)

    /**
     * Room deletes each given entity by matching its primary key.
     */
    @Delete
    fun deleteAll(formFieldList: List<FormField>)

    /**
     * Empties the whole table across every form, athlete and examiner.
     */
    @Query("DELETE FROM FormField")
    fun drop()
}
