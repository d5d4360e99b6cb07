/*
 * Implements the store over the real API: each method runs one call on DevelopmentReviewApi
 * through the provider's coroutineWithAsyncApi helper on the injected dispatcher. Query-based
 * calls first ask ODevelopmentReviewQueryHelper for OData parameter strings and forward them
 * unchanged, while write calls build request bodies from their arguments. Results come back as the
 * API gives them, except that the create template is reduced to one item, the Kaltura token is
 * unwrapped from its response, and the save call discards the updated report.
 */
package com.talsatec.feature.developmentreview.data.network.api

import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType
import com.talsatec.feature.developmentreview.data.network.model.Attachment
import com.talsatec.feature.developmentreview.data.network.model.CreateTemplate
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.feature.developmentreview.data.network.model.PostDevelopmentReportRequest
import com.talsatec.feature.developmentreview.data.network.model.PutDevelopmentReportRequest
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import com.talsatec.feature.developmentreview.data.network.model.Video
import com.talsatec.feature.developmentreview.data.network.odata.ODevelopmentReviewQueryHelper
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.EMPTY_RESPONSE
import retrofit2.HttpException
import retrofit2.Response

private const val ATTACHMENT_MULTIPART_FILE_NAME = "name"

private const val ATTACHMENT_MULTIPART_FILE_CONTENT = "file"

/**
 * dispatcher is the coroutine context every API call runs on; developmentReviewApiProvider
 * supplies the API client, keyed by TsoAuth.
 */
class DevelopmentReviewStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewApiProvider: ApiProvider<DevelopmentReviewApi, TsoAuth>
) : IDevelopmentReviewStore {

  override suspend fun getDevelopmentReviews(
      playerId: Long,
      status: DevelopmentReviewStatus,
      reportTypes: List<String>,
      clubIds: List<String>,
      itemOffset: Long,
      pageSize: Int
  ): List<DevelopmentReview> {
    // Inside the block the API is the receiver, so the unqualified getDevelopmentReviews call with
    // five arguments resolves to the API method and does not recurse into this one.
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      // The helper derives filter, top, skip and orderBy from status, report types, club ids, the
      // item offset and the page size.
      val reviews = ODevelopmentReviewQueryHelper.queryGetDevelopmentReviews(
          playerId,
          status,
          reportTypes,
          clubIds,
          itemOffset,
          pageSize
      )
      getDevelopmentReviews(
          playerId,
          reviews.filter,
          reviews.top,
          reviews.skip,
          reviews.orderBy
      )
    }
  }

  override suspend fun getDevelopmentReviewTypes(): List<DevelopmentReviewType> {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      val type = ODevelopmentReviewQueryHelper.queryGetDevelopmentReviewTypes()
      getDevelopmentReportTypes(
          filter = type.filter,
          orderBy = type.orderBy
      )
    }
  }

  override suspend fun getDevelopmentReviewCreateTemplate(typeId: Long): CreateTemplate {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      val params = ODevelopmentReviewQueryHelper.queryGetDevelopmentReviewCreateTemplate(typeId)
      // Only the first template in the returned list is used; any others are ignored.
      val createTemplates = getDevelopmentReviewCreateTemplates(
          filter = params.filter,
          top = params.top
      )
      // A type without any template is reported as a 404
      createTemplates.firstOrNull() ?: throw HttpException(
          Response.error<CreateTemplate>(404, EMPTY_RESPONSE)
      )
    }
  }

  override suspend fun getDevelopmentReview(
      playerId: Long,
      developmentReviewId: Long
  ): DevelopmentReview {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      getDevelopmentReview(playerId, developmentReviewId)
    }
  }

  override suspend fun getFixtures(date: String, teamId: Long): List<Fixture> {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      val fixtures = ODevelopmentReviewQueryHelper.queryGetFixtures(date, teamId)
      // Arguments are positional and must stay in select, filter, orderBy order, since all three
      // are plain strings and a swap would still compile.
      getFixtures(fixtures.select, fixtures.filter, fixtures.orderBy)
    }
  }

  override suspend fun getVideos(playerId: Long, developmentReviewId: Long): List<Video> {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      getVideos(playerId, developmentReviewId)
    }
  }

  override suspend fun saveDevelopmentReview(
      playerId: Long,
      id: Long,
      name: String,
      date: String,
      fields: List<CompletedField>,
      status: String,
      fixtureId: Long?
  ) {
    // The updated report that the PUT returns is dropped, so callers learn only success or an
    // exception.
    developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      // The request takes id before playerId, the reverse of this method's order, and fixtureId
      // before status; both ids are Long, so swapping them would still compile.
      val request = PutDevelopmentReportRequest(id, playerId, name, date, fields, fixtureId, status)
      putDevelopmentReview(playerId, id, request)
    }
  }

  override suspend fun postNewDevelopmentReview(
      playerId: Long,
      reportTypeId: Long,
      name: String,
      date: String,
      fields: List<CompletedField>,
      fixtureId: Long?
  ): DevelopmentReview {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      // fixtureId is nullable and is copied into the request as given.
      val request = PostDevelopmentReportRequest(playerId, reportTypeId, name, date, fields, fixtureId)
      postNewDevelopmentReview(playerId, request)
    }
  }

  override suspend fun getAttachments(playerId: Long, developmentReviewId: Long): List<Attachment> {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      getAttachments(playerId, developmentReviewId)
    }
  }

  override suspend fun getKalturaToken(remoteId: String): String {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      // Only the token string is kept from the playback session response.
      getKalturaPlaybackToken(remoteId).token
    }
  }

  override suspend fun saveAttachment(
      playerId: Long,
      developmentReviewId: Long,
      fileName: String,
      file: File,
      mimeType: String
  ): SavedAttachment {
    return developmentReviewApiProvider.coroutineWithAsyncApi(dispatcher) {
      // The file part streams the file from disk with the given MIME type; toMediaType throws
      // IllegalArgumentException for a malformed type string.
      val filePart = MultipartBody.Part.createFormData(
          "file", fileName, file.asRequestBody(mimeType.toMediaType()))
      // The same fileName also goes out as a separate plain form field called name.
      val namePart = MultipartBody.Part.createFormData("name", fileName)
      saveAttachment(playerId, developmentReviewId, filePart, namePart)
    }
  }

}
