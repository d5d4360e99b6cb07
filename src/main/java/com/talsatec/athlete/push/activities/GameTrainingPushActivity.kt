/*
 * Shows a Rate of Perceived Exertion question for one game or training session opened from a push,
 * and submits the athlete's answer. onCreate reads the event id, type, organisation and squad from
 * the intent, falls back to the user's selected organisation and squad, and asks
 * GameTrainingPushPresenter to load the event; the presenter calls back showTrainingSession or
 * showGame, which fill the views and hide the spinner. The submit presenter is created on a
 * background coroutine once the user id resolves, and its success callbacks add a SuccessFragment
 * whose finished animation sets the result and closes the activity.
 */
package com.talsatec.athlete.push.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.talsatec.athlete.R
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.common.ui.isAtLeastResumed
import com.talsatec.athlete.databinding.ActivityGameTrainingPushBinding
import com.talsatec.athlete.interfaze.Bridge
import com.talsatec.athlete.interfaze.SuccessFragmentListener
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.model.Game
import com.talsatec.athlete.model.TrainingSessionWithId
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.push.presenters.GameTrainingPushContract
import com.talsatec.athlete.push.presenters.GameTrainingPushPresenter
import com.talsatec.athlete.push.presenters.SubmitGameTrainingPushContract
import com.talsatec.athlete.push.presenters.SubmitGameTrainingPushPresenter
import com.talsatec.athlete.report.AnswerCollectionReceiver
import com.talsatec.athlete.ui.fragment.SuccessFragment
import com.talsatec.athlete.utility.AlertUtils
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil
import com.talsatec.athlete.utility.FirebaseAnalytics
import com.talsatec.athlete.utility.LogoutHelper
import com.talsatec.athlete.utility.awaitUserId
import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.views.common.report.TrainingSessionQuestionBuilder
import com.talsatec.views.common.report.layout.NumericRangeQuestionLayout
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fallback value sent when the layout has no answer; the send button is normally hidden in that
 * case, so it is rarely used.
 */
private const val NO_ANSWER_VALUE = 0

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class GameTrainingPushActivity : Hilt_GameTrainingPushActivity(),
    GameTrainingPushContract.View,
    SubmitGameTrainingPushContract.View,
    SuccessFragmentListener, Bridge {

    /**
     * Intent extra keys; NotificationHelper.createRPEIntent writes the same strings as literals,
     * so renaming one here needs the matching change there.
     */
    object Extra {
        const val RPE_ID = "rpe_id"
        const val OPENED_FROM_STATUS_BAR = "opened+from_status_bar"
        const val RPE_ORG_ID = "rpe_org_id"
        const val RPE_SQUAD_ID = "rpe_squad_id"
        const val RPE_TYPE = "rpe_type"
    }

    /**
     * Accepted values of the RPE_TYPE extra; any other non-empty value loads nothing, and submit
     * then sends nothing and shows no error.
     */
    object EventType {
        const val TRAINING_SESSION = "training_session"
        const val GAME = "game"
    }

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var userProvider: ApiProvider.NullableBoxSubjectProvider<User>

    @Inject
    lateinit var displayGameOrTrainingUtil: DisplayGameOrTrainingUtil

    /**
     * Set by showTrainingSession or showGame; each stays null until the presenter's load returns,
     * and submit reports an error while the one matching eventType is null.
     */
    private var trainingSession: TrainingSessionWithId? = null
    private var game: Game? = null

    /**
     * Assigned from the IO coroutine in onCreate once the user id resolves; while it is null,
     * submit shows the error alert and the not-attended confirmation does nothing.
     */
    private var submitPresenter: SubmitGameTrainingPushContract.Presenter? = null

    private var eventType: String? = null

    /**
     * RPE question view built in addLayoutRpe; whether it holds an answer decides if the send
     * button is visible.
     */
    private var numericRangeQuestionLayout: NumericRangeQuestionLayout? = null

    private var _viewBinding: ActivityGameTrainingPushBinding? = null
    /**
     * Valid only between the inflate in onCreate and onDestroy; reading it outside that window
     * throws.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    /**
     * Created on the first registerReceivers call and reused across later onStart and onStop
     * cycles.
     */
    private var answerCollectionReceiver: AnswerCollectionReceiver? = null

    /* LIFECYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before addLayoutRpe, which adds the question view to one of its
        // containers.
        _viewBinding = ActivityGameTrainingPushBinding.inflate(layoutInflater)
        addLayoutRpe()

        // A missing extra reads as 0, which the check below treats as invalid.
        val intentRpeId: Int = intent.getIntExtra(Extra.RPE_ID, 0)

        var orgId: Int = intent.getIntExtra(Extra.RPE_ORG_ID, 0)
        var squadId: Int = intent.getIntExtra(Extra.RPE_SQUAD_ID, 0)

        eventType = intent.getStringExtra(Extra.RPE_TYPE)

        // finish only schedules the activity to close; the rest of onCreate still runs in this
        // call.
        if (TextUtils.isEmpty(eventType) || intentRpeId <= 0) {
            finish()
        }

        // Zero or negative ids mean the push carried none, e.g. an organisation extra of 0 becomes
        // the user's currently selected organisation.
        if (orgId <= 0) {
            orgId = userManager.currentlySelectedOrgId
        }

        if (squadId <= 0) {
            squadId = userManager.currentlySelectedSquadId
        }

        // Kept only as a local; its results come back through this activity's View callbacks.
        val presenter = GameTrainingPushPresenter(this, networkHelper, gson, squadId, orgId)

        // Defaults to true when the extra is absent, so the event is tagged StatusBar_ unless the
        // caller explicitly passes false.
        val openedFromStatusBar = intent.getBooleanExtra(Extra.OPENED_FROM_STATUS_BAR, true)
        val data = HashMap<String, String>()
        // event_name is left out when the type is null, and org_id records the id after the
        // fallback above.
        eventType?.let { data["event_name"] = it }
        data["org_id"] = "$orgId"
        FirebaseAnalytics.trackUserAction(
            if (openedFromStatusBar) "StatusBar_" else "InternalAlert_",
            "push_opened",
            data
        )

        // The spinner stays up until showTrainingSession, showGame or an error hides it; with an
        // unknown event type nothing hides it.
        showProgress(
            true,
            viewBinding.layoutRequestedContainer, viewBinding.progressBarGameTrainingPush
        )

        if (eventType == EventType.TRAINING_SESSION) {
            presenter.obtainTrainingSession(intentRpeId)
        } else if (eventType == EventType.GAME) {
            presenter.obtainGame(intentRpeId)
        }

        setContentView(viewBinding.root)
        setupToolbar(null)

        viewBinding.toolbar.buttonSend.setOnClickListener { submit() }
        viewBinding.buttonNotAttended.setOnClickListener { notAttended() }

        // Runs the user id lookup off the main thread, and submitPresenter is assigned from that
        // IO thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val userId = userProvider.awaitUserId()

            if (userId != null) {
                submitPresenter =
                    SubmitGameTrainingPushPresenter(
                        application,
                        networkHelper,
                        this@GameTrainingPushActivity,
                        userId,
                        squadId,
                        orgId
                    )
            } else {
                // Without a user id no submit presenter is created; logout is switched onto the
                // main thread instead of running on the IO coroutine.
                withContext(Dispatchers.Main) { logoutHelper.logoutUser() }
            }
        }
    }

    override fun onStop() {
        // Unregistering before super.onStop means no collection broadcast reaches the activity
        // while it is stopped.
        unregisterReceivers()

        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        registerReceivers()

        // Restores the send button on return, e.g. it is visible again if an answer was picked
        // before the activity was stopped.
        enableMenuButtonSend(numericRangeQuestionLayout?.getAnswer() != null)
    }

    override fun onDestroy() {
        super.onDestroy()

        _viewBinding = null
    }

    private fun enableMenuButtonSend(enable: Boolean) {
        viewBinding.toolbar.buttonSend.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * With no receiver yet it creates one and calls itself once more, and that second call takes
     * the register branch; the let branch yields Unit, so run only fires when the receiver is
     * null.
     */
    private fun registerReceivers() {
        answerCollectionReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter().apply {
                addAction("start_collection")
            })
        } ?: run {
            instantiateAnswerCollectionReceiver()
            registerReceivers()
        }
    }

    private fun unregisterReceivers() {
        answerCollectionReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    private fun instantiateAnswerCollectionReceiver() {
        answerCollectionReceiver = object : AnswerCollectionReceiver() {
            override fun onCollectionRequested() {
                // Each collection request recomputes the send button's visibility from the current
                // answer.
                enableMenuButtonSend(numericRangeQuestionLayout?.getAnswer() != null)
            }
        }
    }

    /**
     * Shows the generic error alert and hides the spinner so the form can be used again.
     */
    private fun showGenericError() {
        AlertUtils.showError(this, getString(CommonR.string.error_generic), null)
        showProgress(
            false,
            viewBinding.layoutRequestedContainer, viewBinding.progressBarGameTrainingPush
        )
    }

    /**
     * Creates the Rate of Perceived Exertion question layout and adds it
     * to the requested container.
     */
    private fun addLayoutRpe() {
        // When this runs from onCreate, trainingSession has not loaded yet, so the builder
        // receives a null session type.
        val builder = TrainingSessionQuestionBuilder(this, trainingSession?.type)

        // Flags are read once, at creation: the neutral colour scale follows its flag, and the
        // fourth argument is the inverse of the best/worst removal flag.
        numericRangeQuestionLayout = NumericRangeQuestionLayout(
            this,
            builder.buildQuestionRpe(),
            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_NEUTRAL_COLOR_SCALE),
            !featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_BEST_WORST_REMOVAL),
            null
        )

        numericRangeQuestionLayout!!.setBackgroundColor(
            numericRangeQuestionLayout!!.resources.getColor(
                R.color.athlete_white
            )
        )

        viewBinding.layoutRequestedContainer.addView(numericRangeQuestionLayout)

        // The cast requires layoutRequestedContainer to give its children LinearLayout params,
        // because addView assigns the parent's default params.
        val params =
            numericRangeQuestionLayout!!.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            0,
            numericRangeQuestionLayout!!.resources.getDimension(R.dimen.rpe_submission_number_view_top_margin)
                .toInt(),
            0,
            0
        )
        // Params are set back on the view so the new top margin takes effect.
        numericRangeQuestionLayout!!.layoutParams = params
    }

    /**
     * Asks the user to confirm they did not attend the training session and,
     * if confirmed, submits it as unattended.
     */
    private fun notAttended() {
        val builder =
            AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(CommonR.string.report_type_training_session)
            .setMessage(CommonR.string.alert_confirm_unattended_session)
            .setPositiveButton(CommonR.string.label_ok) { _, _ ->
                if (submitPresenter != null && trainingSession != null) {
                    showProgress(
                        true,
                        viewBinding.layoutRequestedContainer,
                        viewBinding.progressBarGameTrainingPush
                    )
                    trainingSession?.let {
                        // Sends both the session id and the athlete's own session record id, with
                        // no RPE value.
                        submitPresenter?.submitUnattendedTrainingSession(
                            it.id,
                            it.athleteTrainingSession.id
                        )
                    }
                }
            }
            .setNegativeButton(CommonR.string.label_cancel) { dialog, _ ->
                dialog!!.dismiss()
            }
        builder.show()
    }

    /**
     * Submits the RPE answer for the current game or training session.
     */
    private fun submit() {
        // A missing layout or presenter, e.g. before the user id resolves, goes straight to the
        // error alert.
        if (numericRangeQuestionLayout != null && submitPresenter != null) {
            showProgress(
                true,
                viewBinding.layoutRequestedContainer,
                viewBinding.progressBarGameTrainingPush
            )

            // error starts true and is cleared only when the event object matching eventType
            // exists, so a training event whose session has not loaded reports an error.
            var error = true
            if (eventType == EventType.TRAINING_SESSION) {
                trainingSession?.let {
                    error = false
                    // Training submissions also send the session duration; game submissions send
                    // only the two ids and the RPE value.
                    submitPresenter?.submitTrainingSession(
                        it.id,
                        it.athleteTrainingSession.id,
                        numericRangeQuestionLayout?.getAnswer()?.value ?: NO_ANSWER_VALUE,
                        it.duration
                    )
                }
            } else if (eventType == EventType.GAME) {
                game?.let {
                    error = false
                    submitPresenter?.submitGame(
                        it.id, it.athleteGame.id, numericRangeQuestionLayout?.getAnswer()?.value ?: NO_ANSWER_VALUE
                    )
                }
            } else {
                // Unknown event types clear error as well, so no request and no alert follow, and
                // the spinner shown above stays visible.
                error = false
            }

            if (error) {
                onError()
            }
        } else {
            onError()
        }
    }

    /* TRAINING SESSION */

    override fun showTrainingSession(trainingSessionWithId: TrainingSessionWithId) {
        // Callbacks that arrive after the activity has been destroyed are dropped, since the
        // views are gone by then.
        if (isDestroyed) return

        // Unlike showGame, this assigns the session and updates views on the calling thread, so it
        // must be called on the main thread.
        trainingSession = trainingSessionWithId

        displayGameOrTrainingUtil.displayTrainingSession(
            trainingSession!!,
            viewBinding.textViewDate,
            viewBinding.activityRpeTrainingTypeTv,
            viewBinding.textViewTrainingDetails,
            viewBinding.buttonNotAttended,
            viewBinding.textViewGameDetails
        )

        showProgress(
            false,
            viewBinding.layoutRequestedContainer, viewBinding.progressBarGameTrainingPush
        )
    }

    override fun onError() {
        // Errors are dropped unless the activity is at least resumed, so a failure while in the
        // background shows no alert and leaves the spinner up.
        if (!isAtLeastResumed()) return

        runOnUiThread { showGenericError() }
    }

    /* GAME */

    override fun showGame(game: Game) {
        if (isDestroyed) return

        // Both the assignment and the view updates run through runOnUiThread, so the presenter may
        // call this from any thread.
        runOnUiThread {

            this.game = game

            displayGameOrTrainingUtil.displayGame(
                game,
                viewBinding.textViewDate,
                viewBinding.activityRpeTrainingTypeTv,
                viewBinding.activityRpeGameTeamNameTv,
                viewBinding.activityRpeGameScoreTv,
                viewBinding.activityRpeGameOpponentTv,
                viewBinding.textViewGameDetails
            )

            showProgress(
                false,
                viewBinding.layoutRequestedContainer, viewBinding.progressBarGameTrainingPush
            )
        }
    }

    /* SUBMISSION */

    override fun onSubmitError() {
        if (!isAtLeastResumed()) return

        runOnUiThread { showGenericError() }
    }

    override fun onGameSubmitted() {
        if (!isAtLeastResumed()) return

        runOnUiThread { onSubmitSuccess() }
    }

    /**
     * attended is ignored: attended and unattended submissions lead to the same success screen.
     */
    override fun onTrainingSessionSubmitted(attended: Boolean) {
        if (!isAtLeastResumed()) return

        runOnUiThread { onSubmitSuccess() }
    }

    override fun forceLogoutOnUnauthorized(): Boolean {
        return true
    }

    /* SUCCESS */

    private fun successFragment(): SuccessFragment {
        // The fragment reports the end of its animation back to this activity through
        // didAnimateSuccessTick.
        val fragment = SuccessFragment.newInstance(null)
        fragment.setSuccessFragmentListener(this)

        return fragment
    }

    /**
     * Shows the success fragment after the data has been
     * successfully submitted.
     */
    private fun onSubmitSuccess() {

        // The click-capture layer is made visible before the fragment is added and is not hidden
        // again before the activity finishes.
        viewBinding.layoutClickCapture.visibility = View.VISIBLE

        showProgress(
            false,
            viewBinding.layoutRequestedContainer, viewBinding.progressBarGameTrainingPush
        )
        // commitNowAllowingStateLoss adds the fragment synchronously even after state has been
        // saved, where a plain commit would throw.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.activity_push_success_frame_layout,
                successFragment(),
                SuccessFragment.TAG
            )
            .commitNowAllowingStateLoss()
    }

    override fun didAnimateSuccessTick() {
        val intent = Intent()
        // The starting activity receives RESULT_OK with RESULT_QUESTIONNAIRE_SUBMISSION set to 1.
        intent.putExtra("RESULT_QUESTIONNAIRE_SUBMISSION", 1)
        setResult(RESULT_OK, intent)

        // The guard skips finish when the activity is already closing.
        if (!isFinishing) finish()
    }

    /* NOT USED */

    override fun showProgress(show: Boolean) {}

    /**
     * Contract and Bridge callbacks this screen ignores; each one is a no-op.
     */
    override fun openTrainingSession(id: Int, name: String) {}

    override fun openPasses() {}

    override fun openWellBeingQuestionnaire() {}

    override fun openMusculoskeletal() {}

    override fun showProgress(show: Boolean, viewToHide: View) {}
}
