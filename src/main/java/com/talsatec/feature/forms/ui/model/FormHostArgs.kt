/*
 * Parcelable arguments for hosting a form. Only formKey is required; the title defaults to an
 * empty string, and the examiner and prepopulation data default to null. @Parcelize generates the
 * parcel code from these constructor properties.
 */
package com.talsatec.feature.forms.ui.model

import android.os.Parcelable
import com.talsatec.data.common.model.AthleteExaminer
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormHostArgs(
    val formTitle: String = "",
    val formKey: FormKey,
    val athleteExaminer: AthleteExaminer? = null,
    val prepopulateData: PrePopulateData? = null,
) : Parcelable
