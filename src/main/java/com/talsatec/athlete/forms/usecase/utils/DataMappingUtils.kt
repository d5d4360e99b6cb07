/*
 * Converts a network FormData into the FormListItem shown in the list. Each FormData.Type maps to
 * the FormListType of the same name, and the upload date is formatted as the subtitle.
 */
package com.talsatec.athlete.forms.usecase.utils

import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.displayFormatDate
import com.talsatec.athlete.forms.ui.model.FormListItem
import com.talsatec.athlete.forms.ui.model.FormListType

fun FormData.toFormListItem(): FormListItem {
    return FormListItem(
        formId = this.formId,
        type = when (this.type) {
            FormData.Type.Outstanding -> FormListType.Outstanding
            FormData.Type.Medical -> FormListType.Medical
            FormData.Type.Individual -> FormListType.Individual
        },
        title = this.title,
        subtitle = this.uploadedDate?.let { displayFormatDate(it) },
    )
}
