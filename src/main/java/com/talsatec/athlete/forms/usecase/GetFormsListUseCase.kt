/*
 * Fetches one category's forms from the store on the injected dispatcher and maps them to list
 * items, logging any HTTP error and rethrowing it as an IOException.
 */
package com.talsatec.athlete.forms.usecase

import com.talsatec.athlete.forms.data.network.IAthleteFormsStore
import com.talsatec.athlete.forms.ui.model.FormListItem
import com.talsatec.athlete.forms.ui.model.FormListType
import com.talsatec.athlete.forms.usecase.utils.toFormListItem

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class GetFormsListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val athleteFormsStore: IAthleteFormsStore
) {

    suspend operator fun invoke(
        formListType: FormListType
    ): List<FormListItem> = withContext(dispatcher) {
        try {
            // The when is exhaustive over the sealed type, so adding a category fails compilation
            // until it is handled here.
            val forms = when (formListType) {
                FormListType.Outstanding -> athleteFormsStore.getOutstandingForms()
                FormListType.Medical -> athleteFormsStore.getMedicalForms()
                FormListType.Individual -> athleteFormsStore.getIndividualForms()
            }

            forms.map { it.toFormListItem() }
        } catch (e: HttpException) {
            Timber.e(e, "Error when fetching form list")
            // Wrapping keeps the HttpException as the cause; other exceptions, including an
            // IOException from the store, propagate unchanged.
            throw IOException(e)
        }
    }
}
