/*
 * Serves development review data from JSON asset files parsed with Gson, so the feature can run
 * without the network. Most methods wait half a second first to imitate loading;
 * getDevelopmentReviewTypes, getFixtures, saveDevelopmentReview and saveAttachment return at once.
 * Most inputs are ignored, but some shape the answer: the list is filtered by status, sorted and
 * paginated, lookups match by id, and writes fail with HttpException 400 or 404 under fixed
 * conditions. Each call that returns data rereads and reparses its asset file, so no state is kept
 * between calls.
 */
package com.talsatec.feature.developmentreview.data.network.api

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.utils.readAssetFile
import com.talsatec.feature.common.extension.paginated
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.network.model.Attachment
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.CreateTemplate
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import com.talsatec.feature.developmentreview.data.network.model.Video
import com.talsatec.feature.developmentreview.data.network.odata.ODevelopmentReviewQueryHelper
import com.talsatec.network.tso.data.network.model.KalturaSessionForPlaybackResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import okhttp3.internal.EMPTY_RESPONSE
import retrofit2.HttpException
import retrofit2.Response

private const val ARTIFICIAL_LOADING_DELAY_MS = 500L

@ExcludeFromJacocoGeneratedReport

class MockDevelopmentReviewStore
@Inject
constructor(private val application: Application, private val gson: Gson) :
    IDevelopmentReviewStore {

    override suspend fun getDevelopmentReviews(
        playerId: Long,
        status: DevelopmentReviewStatus,
        reportTypes: List<String>,
        clubIds: List<String>,
        itemOffset: Long,
        pageSize: Int
    ): List<DevelopmentReview> {

        // Simulated network latency before the asset is read.
        delay(500)
        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetDevelopmentReviews.jsonFile)

        // The anonymous TypeToken subclass keeps the generic List element type at runtime, so Gson
        // builds DevelopmentReview objects rather than plain maps.
        val type = object : TypeToken<List<DevelopmentReview>>() {}.type
        var data: List<DevelopmentReview> = gson.fromJson(jsonString, type)

        // Each requested status accepts both its visible and hidden key, so Active keeps a report
        // whose status is either active key; the kept reports are then sorted descending by
        // reportDate. reportTypes, clubIds and playerId play no part here.
        data = data.filter {
            when (status) {
                DevelopmentReviewStatus.Active -> {
                    it.status == ODevelopmentReviewQueryHelper.Status.Active.Visible.key ||
                        it.status == ODevelopmentReviewQueryHelper.Status.Active.Hidden.key
                }
                DevelopmentReviewStatus.Completed -> {
                    it.status == ODevelopmentReviewQueryHelper.Status.Completed.Visible.key ||
                        it.status == ODevelopmentReviewQueryHelper.Status.Completed.Hidden.key
                }
            }
        }.sortedByDescending { it.reportDate }

        // pageSize is widened to Long because paginated is called with two Long arguments, offset
        // first.
        return data.paginated(itemOffset, pageSize.toLong())
    }

    override suspend fun getDevelopmentReviewTypes(): List<DevelopmentReviewType> {
        val json = readAssetFile(application, DevelopmentReviewMockType.GetDevelopmentReviewTypes.jsonFile)

        return gson.fromJson(
            json,
            object : TypeToken<List<DevelopmentReviewType>>() {}.type
        )
    }

    override suspend fun getDevelopmentReview(playerId: Long, developmentReviewId: Long): DevelopmentReview {

        delay(500)

        // The single report comes from the same list asset used by getDevelopmentReviews.
        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetDevelopmentReviews.jsonFile)

        val type = object : TypeToken<List<DevelopmentReview>>() {}.type
        val data: List<DevelopmentReview> = gson.fromJson(jsonString, type)

        // single throws NoSuchElementException when no id matches and IllegalArgumentException
        // when more than one does; playerId is ignored.
        return data.single { it.id == developmentReviewId }
    }

    override suspend fun getDevelopmentReviewCreateTemplate(typeId: Long): CreateTemplate {

        delay(500)

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetDevelopmentReviewCreateTemplate.jsonFile)

        val type = object : TypeToken<List<CreateTemplate>>() {}.type
        val data: List<CreateTemplate> = gson.fromJson(jsonString, type)

        // Unlike the network store, which takes the first row of a filtered query, this picks the
        // template whose id equals typeId; a miss becomes a 404 HttpException.
        return data.find { it.id == typeId } ?: run { throw HttpException(Response.error<Response<CreateTemplate>>(404, EMPTY_RESPONSE)) }
    }

    override suspend fun getFixtures(date: String, teamId: Long): List<Fixture> {

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetFixtures.jsonFile)

        // date and teamId are ignored; the whole fixture list from the asset is returned.
        return gson.fromJson(jsonString, object : TypeToken<List<Fixture>>() {}.type)
    }

    override suspend fun getVideos(playerId: Long, developmentReviewId: Long): List<Video> {
        delay(500)

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetVideos.jsonFile)

        return gson.fromJson(jsonString, object : TypeToken<List<Video>>() {}.type)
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
        // simulate a bad request when name or date is missing, success otherwise
        if (name.isEmpty() || date.isEmpty()) {
            throw HttpException(Response.error<Response<DevelopmentReview>>(400, EMPTY_RESPONSE))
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
        delay(500)

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.PostNewDevelopmentReview.jsonFile)

        val result = gson.fromJson<DevelopmentReview>(jsonString, object : TypeToken<DevelopmentReview>() {}.type)

        // Succeeds only when the requested name equals the asset report's name, ignoring case; any
        // other name gives a 404, so a caller can reach the error path through the name alone.
        // date, fields and fixtureId are ignored.
        return if (name.equals(result.name, ignoreCase = true)) {
            result
        } else {
            throw HttpException(Response.error<Response<DevelopmentReview>>(404, EMPTY_RESPONSE))
        }
    }

    override suspend fun getAttachments(playerId: Long, developmentReviewId: Long): List<Attachment> {

        delay(500)

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetAttachments.jsonFile)

        return gson.fromJson(jsonString, object : TypeToken<List<Attachment>>() {}.type)
    }

    // remoteId is ignored; every call returns the same token from the asset.
    override suspend fun getKalturaToken(remoteId: String): String {
        delay(500)

        val jsonString = readAssetFile(application, DevelopmentReviewMockType.GetKalturaToken.jsonFile)

        return gson.fromJson<KalturaSessionForPlaybackResponse>(
            jsonString,
            object : TypeToken<KalturaSessionForPlaybackResponse>() {}.type
        ).token
    }

    override suspend fun saveAttachment(
        playerId: Long,
        developmentReviewId: Long,
        fileName: String,
        file: File,
        mimeType: String
    ): SavedAttachment {

        // No delay here, and the file's contents and MIME type are never read.
        val jsonString = readAssetFile(application, DevelopmentReviewMockType.SaveAttachment.jsonFile)

        val result = gson.fromJson<SavedAttachment>(
            jsonString,
            object : TypeToken<SavedAttachment>() {}.type
        )

        // Returns a copy of the saved response in which every listed file carries the fileName
        // passed in, so the result echoes the upload name; copy works because these are data
        // classes.
        return result.copy(files = result.files.map { it.copy(fileName = fileName) })
    }
}
