/*
 * Holds the intent extra key and the fallback value for a missing report id.
 */
@file:JvmName("ReportActivityKt")

package com.talsatec.feature.reports.ui.activity

const val ARG_REPORT_ID = "ARG_REPORT_ID"
const val NO_REPORT_ID = "NO_REPORT_ID"
