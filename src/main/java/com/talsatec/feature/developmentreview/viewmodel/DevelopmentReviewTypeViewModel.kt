/*
 * Hilt view model that fetches development review types once on creation and publishes the outcome
 * as a state flow, starting at Loading and ending at Complete or Error.
 */
package com.talsatec.feature.developmentreview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.developmentreview.state.DevelopmentReviewTypesState
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewTypesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DevelopmentReviewTypeViewModel @Inject constructor(
    private val getDevelopmentReviewTypesUseCase: GetDevelopmentReviewTypesUseCase
) : ViewModel() {

    /**
     * The lazy delegate is first read by the public property below, so the flow exists before init
     * starts loading.
     */
    private val _developmentReviewTypesState: MutableStateFlow<DevelopmentReviewTypesState> by lazy {
        MutableStateFlow(DevelopmentReviewTypesState.Loading)
    }

    val developmentReviewTypesState: StateFlow<DevelopmentReviewTypesState> = _developmentReviewTypesState.asStateFlow()


    init {
       getDevelopmentReviewTypes()
    }

    fun getDevelopmentReviewTypes() {
        viewModelScope.launch {
            try {
                val developmentReviewTypes = getDevelopmentReviewTypesUseCase.invoke()
                // A later call to getDevelopmentReviewTypes overwrites this state directly, with
                // no intermediate Loading.
                _developmentReviewTypesState.value = DevelopmentReviewTypesState.Complete(developmentReviewTypes)
            } catch (exception: IOException) {
                Timber.e(exception, "Error when getting development review types")
                // Only IOException becomes Error; other exceptions are not caught here.
                _developmentReviewTypesState.value = DevelopmentReviewTypesState.Error
            }
        }
    }
}
