/*
 * Fetches form status for the given forms and users within one event on the injected dispatcher,
 * and reshapes the reply into a map from user id to that user's converted form status items. HTTP
 * errors are logged and rethrown as IOException.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.local.FormStatusItem
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.extension.toFormStatusItem
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetFormStatusUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formsStore: IFormsStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        formIds: List<Int>,
        userIds: List<Int>,
        eventId: String
    ): Map<Int, List<FormStatusItem>> {
        return withContext(dispatcher) {
            try {
                val apiReply = formsStore.getFormStatus(formIds, userIds, eventId)
                // If the reply lists a user id twice, associate keeps only the last entry for that
                // key.
                apiReply.associate { status ->
                    status.userId to status.forms.map { it.toFormStatusItem() }
                }
            } catch (exception: HttpException) {
                Timber.e(exception, "Error when getting form status")
                throw IOException(exception)
            }
        }
    }
}
