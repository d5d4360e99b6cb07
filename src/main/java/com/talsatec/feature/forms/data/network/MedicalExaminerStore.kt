/*
 * Fetches medical examiners through the forms API on the injected context, for the organisation id
 * from awaitFirstOrgId. It finds a single examiner by scanning the full list.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.User
import com.talsatec.data.common.model.concussion.MedicalExaminer
import com.talsatec.feature.forms.util.awaitFirstOrgId
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Singleton
class MedicalExaminerStore @Inject constructor(
    private val formsApiProvider: ApiProvider<KitmanFormsApi, User>,
    private val userProvider: ApiProvider.NullableBoxSubjectProvider<User>,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) : IMedicalExaminerStore {

    override suspend fun getMedicalExaminers(): List<MedicalExaminer> {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) {
            val orgId = userProvider.awaitFirstOrgId()
            // The one-argument call is the API endpoint, because this class's own
            // getMedicalExaminers takes no arguments.
            getMedicalExaminers(orgId)
        }
    }

    @Throws(IOException::class)
    override suspend fun getMedicalExaminer(examinerId: Int): MedicalExaminer {
        // Each lookup refetches the whole list; the first examiner with a matching id wins, and no
        // match throws IOException instead of returning null.
        return getMedicalExaminers().find { it.id == examinerId } ?: throw IOException("Medical Examiner Not Found")
    }
}
