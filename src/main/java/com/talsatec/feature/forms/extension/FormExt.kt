/*
 * Maps a network form to a local status item, turning its raw status into a FormStatusType through
 * fromType.
 */
package com.talsatec.feature.forms.extension

import com.talsatec.feature.forms.data.local.FormStatusItem
import com.talsatec.feature.forms.data.local.FormStatusType
import com.talsatec.network.api.forms.model.Form

fun Form.toFormStatusItem() = FormStatusItem(
    formId = formId,
    status = FormStatusType.fromType(status)
)
