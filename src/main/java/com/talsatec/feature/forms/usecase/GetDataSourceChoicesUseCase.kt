package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.extension.toChoice
import com.talsatec.views.templateui.model.Choice
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Use case to get choices from a data source.
 *
 * @param dispatcher The coroutine dispatcher.
 * @param formsStore The data store to get forms data from.
 */
class GetDataSourceChoicesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formsStore: IFormsStore
) {

    /**
     * Invokes the use case to get data source choices.
     *
     * @param dataSource The data source to get choices from.
     * @param dataSourceParams The data source parameters.
     * @return The data source choices.
     * @throws IOException If an error occurs while getting the data source choices.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(
        dataSource: String,
        dataSourceParams: Map<String, Int> = mapOf()
    ): List<Choice> = withContext(dispatcher) {
        // Only HttpException is converted here; other exceptions from the store propagate
        // unchanged.
        try {
            val choices =
                formsStore.getDataSource(dataSource, dataSourceParams).map { it.toChoice() }
            choices
        } catch (e: HttpException) {
            Timber.e(e, "Error when getting data source choices")
            // Wrapping in IOException keeps the declared contract, so callers catch a single type
            // while the HTTP cause stays attached.
            throw IOException(e)
        }
    }
}
