/*
 * Fetches the attachments of one development review for a player on the injected dispatcher and
 * maps each network attachment to its UI model with attachmentToUiData.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetAttachmentsUseCase @Inject constructor(
	private val dispatcher: CoroutineDispatcher,
	private val developmentReviewStore: IDevelopmentReviewStore,
) {
	@Throws(IOException::class)
	suspend operator fun invoke(playerId: Long, developmentReviewId: Long): List<AttachmentUI> = withContext(dispatcher) {
		try {
			developmentReviewStore.getAttachments(playerId, developmentReviewId)
				.map { it.attachmentToUiData() }
		} catch (e: HttpException) {
			Timber.e(e, "Couldn't fetch attachments")
			// Only HttpException is caught and rewrapped as IOException to match the @Throws
			// declaration; any other exception from the store passes through unchanged.
			throw IOException(e)
		}
	}
}
