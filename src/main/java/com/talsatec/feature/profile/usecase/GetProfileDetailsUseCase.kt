/*
 * Loads an athlete profile for the given user and organisation on the injected dispatcher and maps
 * it into UI profile details. HTTP error responses from the store are rethrown as IOException, so
 * callers catch a single exception type.
 */
package com.talsatec.feature.profile.usecase

import com.talsatec.feature.profile.data.network.IAthleteProfileStore
import com.talsatec.feature.profile.ui.model.UIProfileDetails
import com.talsatec.views.common.resources.StringResourcesUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetProfileDetailsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val athleteProfileStore: IAthleteProfileStore,
    private val stringResourcesUtil: StringResourcesUtil
) {

    @Throws(IOException::class)
    suspend operator fun invoke(userId: Int, orgId: Int): UIProfileDetails = withContext(dispatcher) {
        try {
            mapUIProfileDetails(
                athleteProfile = athleteProfileStore.getAthleteProfile(userId, orgId),
                stringResourcesUtil = stringResourcesUtil
            )
        } catch (e: HttpException) {
            // The HttpException is kept as the cause, which matches the declared
            // @Throws(IOException). Other exceptions from the store or the mapper pass through
            // unwrapped.
            throw IOException(e)
        }
    }
}
