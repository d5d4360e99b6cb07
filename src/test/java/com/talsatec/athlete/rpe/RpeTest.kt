/*
 * Tests RPE forms against a LocalHttpServer under Robolectric. It covers turning outstanding
 * training sessions and games into FormData, sending game and session RPE as PATCH requests, and
 * filling the game and session detail views. setUp stores a user with two squads and initialises
 * WorkManager and Firebase when they are absent. It then builds a UserManager with no-op analytics
 * and user-type hooks and points the shared RetrofitManager client at the local server. tearDown
 * clears that client and closes the server. The session and game JSON strings serve both as server
 * replies and as direct Gson input.
 */
package com.talsatec.athlete.rpe

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talsatec.athlete.account.TsoAuthManager
import com.talsatec.athlete.common.account.AccountHelper
import com.talsatec.athlete.data.network.AthleteFormsStore
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.model.Game
import com.talsatec.athlete.model.TrainingSessionWithId
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.push.presenters.SubmitGameTrainingPushContract
import com.talsatec.athlete.push.presenters.SubmitGameTrainingPushPresenter
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil
import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.models.UserType
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.login.UserSessionController
import com.talsatec.data.common.model.Organisation
import com.talsatec.data.common.model.Squad
import com.talsatec.data.common.model.User
import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.downloads.VideoDownloadController
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase
import com.talsatec.network.LocalHttpServer
import com.talsatec.network.LocalHttpServer.Reply
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.analytics.api.IMixPanelAnalytics
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase
import com.talsatec.network.api.base.RetrofitManager
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.network.featureflag.LaunchDarklyBuilder
import com.talsatec.views.common.resources.StringResourcesUtil
import java.time.Instant
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RpeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LocalHttpServer()
    private lateinit var userManager: UserManager
    private lateinit var networkHelper: NetworkHelper

    /**
     * A training session in squad 11. The type name "Gym " has a trailing space, and the form
     * title is expected to be the trimmed "Gym".
     */
    private val session = """{"id":5,"organisation_id":1,"squad_id":11,"occurred_at":"2024-03-01T10:00:00.000Z",
        "training_session_type":{"id":3,"name":"Gym "},"duration":45,"athlete_training_sessions":[{"id":50}]}"""
    /**
     * A game in squad 12 with a 2-1 score, where athlete game 60 played 70 minutes. Its timestamp
     * has no milliseconds, unlike the session's.
     */
    private val game = """{"id":6,"organisation_id":1,"squad_id":12,"occurred_at":"2024-03-02T15:00:00Z","score":"2",
        "opponent_score":"1","opponent":{"name":"Rovers"},"squad":{"id":12,"name":"Academy"},
        "athlete_games":[{"id":60,"duration":70}]}"""

    @Before
    fun setUp() {
        val squads = arrayListOf(Squad(11, "First team", 1, emptyList()), Squad(12, "Academy", 1, emptyList()))
        // User 1001 in organisation 1, "Talsa FC", with squads 11 and 12. Game form titles and
        // session squad labels are built from these names.
        val user = User(1001, "Ann", "Lee", 2001, "ann", null, null, listOf(Organisation(1, null, "", "", "Talsa FC", "", squads, null)), emptyList(), null, null)
        val db = AppDatabaseController(app, "rpe-test")
        runBlocking(Dispatchers.IO) { db.userDao.upsert(user) }
        // Each is initialised only when not already initialised, since a repeated initialise call
        // throws.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        val analytics = object : IMixPanelAnalytics {
            override fun identify(id: String) {}
            override fun trackEvent(eventName: String, properties: Map<String, Any?>) {}
            override fun reset() {}
            override fun pushAllUpdates() {}
        }
        val urls = NetworkUrlController(app)
        val sessions = UserSessionController(app)
        userManager = UserManager(
            Dispatchers.IO, app, db, TsoAuthManager(), sessions, FeatureFlagManager(app, urls, LaunchDarklyBuilder()),
            AccountHelper(app, StringResourcesUtil(app)),
            DeleteAllDownloadedVideosUseCase(Dispatchers.IO, VideoDownloadController(app), VideosDatabaseController(app, "rpe-test")),
            DeleteAllRemindersUseCase(Dispatchers.IO, db, WorkManager.getInstance(app)),
            SignInUserAnalyticsUseCase(analytics), LogOutUserAnalyticsUseCase(analytics),
            object : IUserTypeManager {
                override fun setUserType(userType: UserType) {}
                override fun getUserType(): UserType? = null
            },
        )
        // The stored user loads in the background. setUp waits up to 250 × 20 ms for it before
        // selecting squad 11.
        repeat(250) { if (userManager.user == null) Thread.sleep(20) }
        userManager.currentlySelectedSquadId = 11
        networkHelper = NetworkHelper(urls, StringResourcesUtil(app), sessions, userManager)
        // The API client's requests go to the local server whatever host they were built for.
        val local = server.url.toHttpUrl()
        val retrofit = RetrofitManager.getInstance(server.url)
        // The interceptor rewrites only the scheme, host and port, so path and query pass through
        // unchanged. The client is replaced on the shared instance returned by getInstance.
        retrofit.okHttpClient = retrofit.okHttpClient.newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
    }

    @After
    fun tearDown() {
        RetrofitManager.clear()
        server.close()
    }

    @Test
    fun `outstanding sessions and games of every squad become one outstanding form each, with title and date`() {
        server.reply("GET /training_sessions", Reply(200, """{"training_sessions":[$session]}"""))
        server.reply("GET /games", Reply(200, """{"games":[$game]}"""))
        val store = AthleteFormsStore(Dispatchers.IO, Dispatchers.IO, app, userManager, networkHelper, Gson())
        // The result is handed over on the main thread, so it is awaited while the main looper runs.
        val forms = CompletableFuture<List<FormData>>()
        CoroutineScope(Dispatchers.IO).launch { forms.complete(store.getOutstandingForms()) }
        // Runs up to 500 rounds of 10 ms, idling the main looper each time so the main-thread
        // hand-off can run. If the future never completes, getNow(null) returns null and the
        // comparison fails.
        repeat(500) { if (!forms.isDone) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // The session title is the trimmed type name; the game title is the organisation name plus
        // the score, "Talsa FC: 2". Dates are the epoch millis of occurred_at. The squad-12 game
        // appears even though squad 11 is selected.
        assertEquals(
            listOf(
                FormData(FormData.FormId.RPE(5, "training_session", 1, 11), FormData.Type.Outstanding, "Gym",
                    Instant.parse("2024-03-01T10:00:00Z").toEpochMilli()),
                FormData(FormData.FormId.RPE(6, "game", 1, 12), FormData.Type.Outstanding, "Talsa FC: 2",
                    Instant.parse("2024-03-02T15:00:00Z").toEpochMilli()),
            ),
            forms.getNow(null)
        )
        // Each request carries its squad in x-kitman-squad-id, so finding both 11 and 12 shows the
        // store fetched for each squad.
        assertEquals(setOf("11", "12"), server.received.map { it.headers["x-kitman-squad-id"] }.toSet())
    }

    @Test
    fun `game, attended and unattended session RPE are sent for the athlete's own entries`() {
        server.reply("PATCH /games/6", Reply(200, "{}"))
        server.reply("PATCH /training_sessions/5", Reply(200, "{}"))
        // Built with user id 1001, squad 11 and a final argument of 1. The view callbacks do
        // nothing, so only the requests sent are checked.
        val presenter = SubmitGameTrainingPushPresenter(app, networkHelper, object : SubmitGameTrainingPushContract.View {
            override fun onGameSubmitted() {}
            override fun onTrainingSessionSubmitted(attended: Boolean) {}
            override fun onSubmitError() {}
        }, 1001, 11, 1)

        presenter.submitGame(6, 60, 7)
        presenter.submitTrainingSession(5, 50, 8, 45)
        presenter.submitUnattendedTrainingSession(5, 50)

        // Submissions run asynchronously. The test waits up to 250 × 20 ms for three requests to
        // arrive.
        repeat(250) { if (server.received.size < 3) Thread.sleep(20) }
        // Re-serialising each body through JsonParser removes spacing differences. Taking the
        // map's keys gives a set, so the two requests to /training_sessions/5 stay distinct only
        // through their bodies.
        val bodies = server.received.associate { "${it.method} ${it.path} ${JsonParser.parseString(it.body)}" to Unit }.keys
        // The game body has athlete_id 0, while both session bodies have 1001. The unattended
        // session sends attended false, duration 0 and no rpe.
        assertEquals(
            setOf(
                """PATCH /games/6 {"game":{"athlete_game_attributes":{"id":60,"rpe":7,"athlete_id":0}}}""",
                """PATCH /training_sessions/5 {"training_session":{"athlete_training_session_attributes":{"id":50,"rpe":8,"attended":true,"duration":45,"athlete_id":1001}}}""",
                """PATCH /training_sessions/5 {"training_session":{"athlete_training_session_attributes":{"id":50,"attended":false,"duration":0,"athlete_id":1001}}}""",
            ),
            bodies
        )
    }

    @Test
    fun `game details show squad, score and minutes played, a session's squad comes from the user's squads first`() {
        val util = DisplayGameOrTrainingUtil(app, userManager)
        // Six hidden views. Views 1 to 5 are expected to be filled and made visible, and view 0 is
        // not checked.
        val views = List(6) { TextView(app).apply { visibility = View.GONE } }
        util.displayGame(Gson().fromJson(game, Game::class.java), views[0], views[1], views[2], views[3], views[4], views[5])
        assertEquals(
            listOf("Academy", "Talsa FC", "  2 - 1  ", "Rovers", "70 minutes played"),
            views.drop(1).map { it.text.toString() }
        )
        assertEquals(List(5) { View.VISIBLE }, views.drop(1).map { it.visibility })

        val squadText = TextView(app)
        // Embeds a squad 11 named "Old name". The label is still expected to read "First team",
        // the user's name for squad 11, followed by the organisation name.
        val withOtherSquad = session.replace("\"squad_id\":11", "\"squad_id\":11,\"squad\":{\"id\":11,\"name\":\"Old name\"}")
        val timeText = TextView(app).apply { layoutParams = LinearLayout.LayoutParams(0, 0) }
        util.displayTrainingSession(Gson().fromJson(withOtherSquad, TrainingSessionWithId::class.java), TextView(app), TextView(app), squadText, Button(app), timeText)
        assertEquals("First team, Talsa FC", squadText.text.toString())
    }
}
