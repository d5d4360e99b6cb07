package com.talsatec.feature.forms.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData
import com.talsatec.views.templateui.model.FormValidationType

/**
 * A [ViewModelProvider.Factory] variant of [SectionViewModelFactory] that is used to pass a
 *  [SectionViewModelFactory] instance and bind view model info to create a [SectionViewModel] without
 *  Dependency Injection.
 */
internal class SectionViewModelProviderFactory(
    private val assistedFactory: SectionViewModelFactory,
    private val formKey: FormKey,
    private val sectionTag: String,
    private val hasMenuOverview: Boolean,
    private val formValidationType: FormValidationType,
    private val prePopulateData: PrePopulateData,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: modelClass is ignored and a SectionViewModel is always returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The dispatcher and scheduler are not passed, so the factory defaults,
        // Dispatchers.Default and Schedulers.io(), always apply.
        return assistedFactory.create(
            formKey,
            sectionTag,
            hasMenuOverview,
            formValidationType,
            prePopulateData
        ) as T
    }
}
