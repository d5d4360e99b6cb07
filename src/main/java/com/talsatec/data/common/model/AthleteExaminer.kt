/*
 * Pairs an athlete's full name with an examiner's avatar URL as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.talsatec.data.common.model

import android.os.Parcel
import android.os.Parcelable

data class AthleteExaminer(
    val athleteFullName: String,
    val examinerAvatarUrl: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(athleteFullName)
        dest.writeString(examinerAvatarUrl)
    }

    companion object CREATOR : Parcelable.Creator<AthleteExaminer> {
        /**
         * Reads the two strings in the order they were written; the !! throws if either came back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = AthleteExaminer(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AthleteExaminer>(size)
    }
}
