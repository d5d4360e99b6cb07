/*
 * Dagger assisted factory that builds a SectionViewModel from a form key, section tag,
 * menu-overview flag, validation type and nullable pre-populate data. The dispatcher and RxJava
 * scheduler default to Dispatchers.Default and Schedulers.io(), so callers passing only the first
 * five values get those.
 */
package com.talsatec.feature.forms.viewmodel

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData
import com.talsatec.views.templateui.model.FormValidationType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface SectionViewModelFactory {
    fun create(
        @Assisted formKey: FormKey,
        @Assisted("sectionTag") sectionTag: String,
        @Assisted("hasMenuOverview") hasMenuOverview: Boolean,
        @Assisted("formValidationType") formValidationType: FormValidationType,
        @Assisted("prePopulateData") prePopulateData: PrePopulateData?,
        @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
        @Assisted backgroundScheduler: Scheduler = Schedulers.io()
    ): SectionViewModel
}
