/*
 * Opens the screen for a tapped form and shows the legacy success screen once a form is done.
 * launchForm picks an activity or FormLauncher by the FormId subtype and runs on the injected
 * dispatcher. showLegacyFormSuccess puts a SuccessFragment in the given container. It returns a
 * Single that succeeds when the fragment calls didAnimateSuccessTick. The pending subject is the
 * state shared by those two calls. Only one can be pending, so a second show fails the first.
 */
package com.talsatec.athlete.formsupport

import android.content.Intent
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler
import com.talsatec.athlete.interfaze.SuccessFragmentListener
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.push.activities.GameTrainingPushActivity
import com.talsatec.athlete.ui.activity.ReportsActivity
import com.talsatec.athlete.ui.fragment.SuccessFragment
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.FormLauncher
import com.talsatec.feature.forms.ui.model.FormHostArgs
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fallback athlete id for the FormKey when there is no current user.
 */
private const val ATHLETE_INVALID_ID: Int = -1

class LaunchFormHandler @Inject constructor(
    private val dispatcher: @JvmSuppressWildcards CoroutineDispatcher,
    private val userManager: UserManager,
    private val formLauncher: FormLauncher,
) : ILaunchFormHandler, SuccessFragmentListener {

    /**
     * Non-null only while a success fragment is shown and has not yet reported its tick.
     */
    private var legacyFormSuccessFinishSubject: SingleSubject<String>? = null

    override suspend fun launchForm(activity: FragmentActivity, formId: FormData.FormId, title: String): Unit =
        withContext(dispatcher) {
            when (formId) {
                is FormData.FormId.RPE -> {
                    val intent = Intent(activity, GameTrainingPushActivity::class.java)
                    intent.putExtra("rpe_id", formId.id.toInt())
                    intent.putExtra("rpe_org_id", formId.orgId)
                    intent.putExtra("rpe_squad_id", formId.squadId)
                    intent.putExtra("rpe_type", formId.eventType)
                    intent.putExtra("opened+from_status_bar", false)
                    // The result returns to the activity with request code 1, the same code used
                    // by all three activity branches.
                    activity.startActivityForResult(
                        intent,
                        1,
                    )
                }
                is FormData.FormId.Questionnaire -> {
                    val intent = Intent(activity, ReportsActivity::class.java)
                    intent.putExtras(
                        ReportsActivity.createFullFormTypeBundle(
                            formId.id.toInt(),
                            false,
                            userManager.currentlySelectedOrgId,
                        )
                    )
                    activity.startActivityForResult(
                        intent,
                        1,
                    )
                }
                is FormData.FormId.Assessment -> {
                    formLauncher.launch(
                        activity = activity,
                        formHostArgs = FormHostArgs(
                            formTitle = title,
                            formKey = FormKey(
                                formId = formId.id.toInt(),
                                athleteId = userManager.user?.userId ?: ATHLETE_INVALID_ID,
                            ),
                        ),
                    )
                }
                is FormData.FormId.IndividualTraining -> {
                    val intent = Intent(activity, ReportsActivity::class.java)
                    intent.putExtras(
                        ReportsActivity.createTrainingSessionTypeBundle(
                            formId.name,
                            formId.id.toInt(),
                        )
                    )
                    activity.startActivityForResult(
                        intent,
                        1,
                    )
                }
            }
        }

    override suspend fun showLegacyFormSuccess(
        activity: AppCompatActivity,
        @IdRes frameLayoutId: Int,
        warningMessage: String?,
    ): Single<String> {
        val successFinishSubject = legacyFormSuccessFinishSubject
        // If an earlier success screen is still pending, its subject fails with
        // IllegalStateException. The back-stack entry named SuccessFragment.TAG is then popped
        // inclusively before the new fragment is placed.
        if (successFinishSubject != null) {
            successFinishSubject.onError(IllegalStateException("Legacy success Fragment already open"))
            activity.supportFragmentManager.popBackStack(
                SuccessFragment.TAG,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }

        activity.supportFragmentManager.beginTransaction().apply {
            replace(
                frameLayoutId,
                SuccessFragment.newInstance(warningMessage).apply {
                    // The handler registers itself as the listener, so the fragment's finish
                    // reaches didAnimateSuccessTick.
                    this.setSuccessFragmentListener(this@LaunchFormHandler)
                },
                SuccessFragment.TAG,
            )
            // Commits at once, even after state was saved, so the fragment is in place when this
            // method returns.
            commitNowAllowingStateLoss()
        }

        // The raw subject is stored for didAnimateSuccessTick. The caller gets a Single that is
        // subscribed to and delivers on the main thread.
        return SingleSubject.create<String>()
            .also { legacyFormSuccessFinishSubject = it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun didAnimateSuccessTick() {
        val successFinishSubject =
            legacyFormSuccessFinishSubject ?: error("Failed to handle legacy Success fragment")
        successFinishSubject.onSuccess(SuccessFragment.TAG)
        // Clearing the field afterwards lets the next showLegacyFormSuccess open without failing
        // an already finished subject.
        legacyFormSuccessFinishSubject = null
    }
}
