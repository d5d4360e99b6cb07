/*
 * Covers two parts of sharing: SharingDateHelper's date strings for a three-day range, and
 * SharingViewModel talking through SharingStore to BackendStandIn. The view-model test requests a
 * code and submits a wrong one, then waits for a Verification state with showError. It then
 * submits the right code and waits for the OrgSelection list. Each wait is wrapped in withTimeout,
 * so a state that never arrives fails the test instead of hanging it.
 */
package com.talsatec.feature.sharing

import android.app.Application
import com.talsatec.data.common.model.User
import com.talsatec.feature.sharing.data.network.KitmanSharingApi
import com.talsatec.feature.sharing.data.network.KitmanSharingApiBuilder
import com.talsatec.feature.sharing.data.network.SharingStore
import com.talsatec.feature.sharing.state.SharingState
import com.talsatec.feature.sharing.viewmodel.SharingViewModel
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import com.talsatec.views.templateui.state.LoadingState
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharingTest {

    @Test
    fun sharedDateRangeSpansThreeDaysAndNamesTheEndMonthOnlyWhenItChanges() {
        // 10 March plus three days is 13 March in the same month, so the month name appears once.
        assertEquals("Mar 10 - 13, 2024", SharingDateHelper.getDate(LocalDateTime.of(2024, 3, 10, 9, 0)))
        // 30 March plus three days crosses into April, so both month names appear.
        assertEquals("Mar 30 - Apr 2, 2024", SharingDateHelper.getDate(LocalDateTime.of(2024, 3, 30, 9, 0)))
        // The future date is the end of the range, in ISO form.
        assertEquals("2024-04-02", SharingDateHelper.getFormattedFutureDate(LocalDateTime.of(2024, 3, 30, 9, 0)))
    }

    @Test
    fun wrongCodeShowsTheErrorAndTheRightCodeOpensTheOrganisationList() = runBlocking {
        val backend = BackendStandIn().start()
        try {
            val token = backend.issue("kapi", 1001)
            val provider = ApiProvider(
                object : ApiProvider.ApiCreator<KitmanSharingApi, User> {
                    // The user value is ignored; every call goes to the BackendStandIn url with
                    // the issued token.
                    override fun createApi(value: User?) = KitmanSharingApiBuilder(backend.url, "test", token).createApi()
                },
                object : ApiProvider.NullableBoxSubjectProvider<User> {
                    override fun nullableBoxSubject() = BehaviorSubject.createDefault(NullableBox.set<User>(null))
                },
                Dispatchers.Unconfined,
            )
            val viewModel = SharingViewModel(SharingStore(provider, Dispatchers.Unconfined), Dispatchers.Unconfined)
            // join waits for the code request to finish before any code is submitted.
            viewModel.requestCode().join()

            // This code is rejected, so the flow is expected to reach Verification with showError
            // set.
            viewModel.submitCode("000000")
            withTimeout(5000) { viewModel.sharingStateFlow.first { it is SharingState.Verification && it.showError } }
            // The loading indicator is hidden again after the failed submission.
            assertEquals(LoadingState.Hide, viewModel.loadingStateFlow.value)

            viewModel.submitCode("123456")
            // The accepted code leads to OrgSelection, with organisations in the order the backend
            // returns them.
            val orgs = withTimeout(5000) { viewModel.sharingStateFlow.first { it is SharingState.OrgSelection } as SharingState.OrgSelection }
            assertEquals(listOf("Partner Athletic", "Harbour United"), orgs.data.map { it.name })
        } finally {
            backend.stop()
        }
    }
}
