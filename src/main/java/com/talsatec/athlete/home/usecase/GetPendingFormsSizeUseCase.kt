package com.talsatec.athlete.home.usecase

import com.talsatec.athlete.forms.data.network.IAthleteFormsStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetPendingFormsSizeUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val athleteFormsStore: IAthleteFormsStore
) {
    suspend operator fun invoke(): Int {
        return withContext(dispatcher) {
            // HTTP and IO failures both give zero, so callers cannot tell a failed request from no
            // pending forms. Other exceptions still propagate.
            try {
                athleteFormsStore.getOutstandingForms().size
            } catch (e: HttpException) {
                Timber.e(e, "Error getting outstanding forms, using zero count")
                0 // If there was an issue getting outstanding forms, default to zero count
            } catch (e: IOException) {
                Timber.e(e, "Error getting outstanding forms, using zero count")
                0
            }
        }
    }
}
