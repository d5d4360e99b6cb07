/*
 * Dagger assisted factory creating a ReportViewModel for one given report id.
 */
package com.talsatec.feature.reports.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ReportViewModelFactory {
    fun create(@Assisted("reportId") reportId: String): ReportViewModel
}
