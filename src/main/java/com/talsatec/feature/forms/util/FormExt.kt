/*
 * Gives a form its template's last-version elements, or an empty list when those are null.
 */
package com.talsatec.feature.forms.util

import com.talsatec.data.common.model.forms.Form
import com.talsatec.data.common.model.forms.FormElement

internal val Form.formElements: List<FormElement>
    get() = formTemplate.lastTemplateVersion.formElements ?: emptyList()
