/*
 * Holds the pattern that formats form submission timestamps as UTC.
 */
@file:JvmName("FormPostHelperKt")

package com.talsatec.feature.forms.viewmodel.mapping

const val ISO_UTC_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
