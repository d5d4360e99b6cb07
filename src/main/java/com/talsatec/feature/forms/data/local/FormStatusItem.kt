/*
 * Pairs a form id with that form's status value.
 */
package com.talsatec.feature.forms.data.local

data class FormStatusItem(val formId: Int, val status: FormStatusType)
