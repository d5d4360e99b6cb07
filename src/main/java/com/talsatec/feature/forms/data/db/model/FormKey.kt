/*
 * Identifies a form instance by form, athlete and examiner ids, and can travel in an Android
 * Parcel. A missing examiner is stored as -1: createNullSafe turns null into -1, and
 * nullableExaminerId turns -1 back into null.
 */
package com.talsatec.feature.forms.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class FormKey(
    val formId: Int,
    val athleteId: Int,
    val examinerId: Int = -1,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()

        fun createNullSafe(formId: Int, athleteId: Int, examinerId: Int? = null): FormKey =
            FormKey(formId, athleteId, examinerId ?: -1)
    }

    fun nullableExaminerId(): Int? = if (examinerId == -1) null else examinerId

    class Creator : Parcelable.Creator<FormKey> {
        /**
         * Reads the three ints in the same order writeToParcel writes them; changing one order
         * without the other silently swaps fields.
         */
        override fun createFromParcel(parcel: Parcel): FormKey {
            return FormKey(
                formId = parcel.readInt(),
                athleteId = parcel.readInt(),
                examinerId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FormKey>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(formId)
        dest.writeInt(athleteId)
        dest.writeInt(examinerId)
    }
}
