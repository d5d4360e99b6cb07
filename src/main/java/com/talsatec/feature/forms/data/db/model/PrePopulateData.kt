/*
 * Parcelable pair of an element tag and a value, written and read as two strings in that order.
 */
package com.talsatec.feature.forms.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class PrePopulateData(
    val elementTag: String,
    val value: String
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PrePopulateData> {
        override fun createFromParcel(parcel: Parcel): PrePopulateData {
            // The !! assumes both strings were written non-null, and a null read throws
            // NullPointerException; writeToParcel only takes non-null Strings, so a parcel it
            // wrote holds both.
            return PrePopulateData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<PrePopulateData>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(elementTag)
        dest.writeString(value)
    }
}
