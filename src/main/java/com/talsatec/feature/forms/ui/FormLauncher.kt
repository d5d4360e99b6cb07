/*
 * Starts the form host screen for a form key, showing the re-entry dialog first when earlier input
 * for that form exists. launch does all of its work inside the injected dispatcher. It loads the
 * stored fields, and if loading throws a NullPointerException it deletes the form and carries on
 * with an empty list. It then clears the section state mapping cache and reads metadata only when
 * fields were found. Every path ends in launchForResultIfAvailable, the one place that starts
 * FormHostActivity, and launchCompletable offers the same flow to RxJava callers.
 */
package com.talsatec.feature.forms.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.talsatec.feature.common.utils.launchActivityForResult
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.ui.activity.FormHostActivity
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment
import com.talsatec.feature.forms.ui.model.FormHostArgs
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

class FormLauncher @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formDatabaseController: FormDatabaseController,
    private val sectionStateMappingManager: SectionStateMappingManager
) {

    suspend fun launch(activity: FragmentActivity, formHostArgs: FormHostArgs, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {

        return withContext(dispatcher) {
            // An empty list here means either nothing was stored or the read failed and the form
            // was removed.
            val fields = try {
                formDatabaseController.formFieldDao().getFields(formHostArgs.formKey)
            } catch (e: NullPointerException) {
                //Stored fields could not be read, so the stored form is deleted and treated as empty.
                Timber.e("Form field value is null, form id: ${formHostArgs.formKey.formId}, athleteId:" +
                        " ${formHostArgs.formKey.athleteId}, examinerId: ${formHostArgs.formKey.examinerId} ", e)
                // Deletes by form id alone, even though the read used the full key with athlete
                // and examiner ids.
                formDatabaseController.formFieldDao().deleteFormById(formHostArgs.formKey.formId)
                listOf<FormField>()
            }

            // Cleared on every call, before any of the three launch paths.
            sectionStateMappingManager.clearDataSourceCache()

            //We only need to show the re-entry dialog if there is existing data for it
            if (fields.isNotEmpty()) {
                // Fetched only for a form with stored fields, so an empty form never needs
                // metadata.
                val formMetaData = formDatabaseController.formMetadataDao().getFormMetadata(formHostArgs.formKey)

                //Without metadata or with a recorded last write the re-entry dialog is shown first
                if (formMetaData == null || formMetaData.formFieldsLastWrite != 0L) {
                    // The host is started only from inside this callback, not right after the
                    // dialog is shown.
                    ReentryDialogFragment.showInstance(activity.supportFragmentManager, formHostArgs) {
                        launchForResultIfAvailable(activity, formHostArgs, activityResultLauncher)
                    }
                } else {
                    // Metadata with a last write of 0 skips the dialog.
                    launchForResultIfAvailable(activity, formHostArgs, activityResultLauncher)
                }
            } else {
                launchForResultIfAvailable(activity, formHostArgs, activityResultLauncher)
            }
        }
    }

    /**
     * Runs launch on the same dispatcher, and any exception it lets through becomes an error of
     * the Completable.
     */
    fun launchCompletable(activity: FragmentActivity, formHostArgs: FormHostArgs, activityResultLauncher: ActivityResultLauncher<Intent>? = null): Completable = rxCompletable(dispatcher) {
        launch(activity, formHostArgs, activityResultLauncher)
    }

    private fun launchForResultIfAvailable(activity: FragmentActivity, formHostArgs: FormHostArgs, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
        // With a launcher the host's result goes back to it; without one, startActivity is used
        // and no result comes back.
        activityResultLauncher?.let { launcher ->
            activity.launchActivityForResult(FormHostActivity::class.java, launcher, FormHostActivity.launchBundle(formHostArgs))
        } ?: run {
            Intent(activity, FormHostActivity::class.java).apply {
                putExtras(FormHostActivity.launchBundle(formHostArgs))
                activity.startActivity(this)
            }
        }
    }

}
