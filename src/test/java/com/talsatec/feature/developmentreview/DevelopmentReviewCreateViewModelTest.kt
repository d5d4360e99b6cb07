/*
 * Builds DevelopmentReviewCreateViewModel from real use cases over FakeDevelopmentReviewStore and
 * a user store that only answers getIdentity. It then presses save three times: without a title,
 * with a title and tomorrow's date, and with yesterday's date. Results are collected from
 * saveResultFlow on the main dispatcher. The Robolectric main looper is drained after each click,
 * so each result has arrived before the next step. The final checks confirm that only the valid
 * save reached the store and that the title is the third posted value.
 */
package com.talsatec.feature.developmentreview

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.talsatec.feature.developmentreview.usecase.CreateDevelopmentReviewUseCase
import com.talsatec.feature.developmentreview.usecase.CreateSectionTypeGroupsUseCase
import com.talsatec.feature.developmentreview.usecase.GetAttachmentsUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCreateTemplateUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFieldStateUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFixturesUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewGroupFieldsUseCase
import com.talsatec.feature.developmentreview.usecase.GetVideosUseCase
import com.talsatec.feature.developmentreview.usecase.UploadAttachmentUseCase
import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel.SaveResult
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.network.tso.data.network.ITsoUserStore
import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase
import com.talsatec.network.tso.usecase.GetPlayerTeamIdUseCase
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevelopmentReviewCreateViewModelTest {

    @Test
    fun saveIsRefusedWithoutTitleOrWithAFutureDateAndPostsOtherwise() {
        val app = RuntimeEnvironment.getApplication()
        // Unconfined runs use-case work in the calling coroutine, so it finishes while the main
        // looper is being idled.
        val io = Dispatchers.Unconfined
        val store = FakeDevelopmentReviewStore()
        val strings = StringResourcesUtil(app)
        val userStore = object : ITsoUserStore {
            override suspend fun getIdentity() = Gson().fromJson("""{"PlayerId": 7}""", TsoIdentity::class.java)
            override suspend fun getUsers(ids: List<Long>) = TODO()
            override suspend fun getUser(id: Long) = TODO()
            override suspend fun getPlayerImages(ids: List<Long>) = TODO()
            override suspend fun getTeams() = TODO()
        }
        val sections = CreateSectionTypeGroupsUseCase(
            GetDevelopmentReviewFixturesUseCase(io, store, CurrentTimeProvider(), strings),
            GetDevelopmentReviewGroupFieldsUseCase(io, GetDevelopmentReviewFieldStateUseCase(DevelopmentReviewStateMappingManager()), strings),
            GetAttachmentsUseCase(io, store),
            GetPlayerTeamIdUseCase(io, userStore),
            GetVideosUseCase(io, store),
            strings,
        )
        val viewModel = DevelopmentReviewCreateViewModel(
            GetDevelopmentReviewCreateTemplateUseCase(io, sections, store),
            CreateDevelopmentReviewUseCase(io, store, UploadAttachmentUseCase(io, store, GetMimeTypeFromFileUseCase(app))),
            GetPlayerIdUseCase(io, userStore),
            2,
        )
        val results = mutableListOf<SaveResult>()
        // Dispatchers.Main under Robolectric dispatches onto the main looper, so the collector
        // starts only once the looper is idled.
        CoroutineScope(Dispatchers.Main).launch { viewModel.saveResultFlow.collect { results += it } }
        // Each click is followed by draining the main looper, so its SaveResult is emitted and
        // collected before the test continues.
        fun save() {
            viewModel.onSaveClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Starts the collector before the first save, so no result is emitted while nothing is
        // listening.
        shadowOf(Looper.getMainLooper()).idle()

        // No title has been set yet, so this save yields NoTitle.
        save()
        viewModel.onTitleUpdated("New review")
        // A date one day ahead is refused as InvalidDate.
        viewModel.onDateUpdated(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
        save()
        // A date one day back is accepted, so the next save yields Success.
        viewModel.onDateUpdated(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        save()

        assertEquals(listOf(SaveResult.NoTitle, SaveResult.InvalidDate, SaveResult.Success), results)
        // single() also requires exactly one post, so neither refused save sent anything to the
        // store.
        assertEquals("New review", store.posted.single()[2])
    }
}
