package com.talsatec.athlete.forms.interfaze

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.talsatec.athlete.forms.data.network.model.FormData
import io.reactivex.Single

/**
 * Launching and legacy success display are suspend calls, so callers need a coroutine scope tied
 * to the host activity's lifecycle.
 */
interface ILaunchFormHandler {
    /**
     * @param activity host activity for form launching.
     * @param formId form ID to launch.
     * @param title optional top navigation bar title.
     */
    suspend fun launchForm(activity: FragmentActivity, formId: FormData.FormId, title: String = "")

    /**
     * @param activity context that will host fragment.
     * @param frameLayoutId fragment will be added into it.
     * @param warningMessage optional warning message.
     */
    suspend fun showLegacyFormSuccess(
        activity: AppCompatActivity,
        frameLayoutId: Int,
        warningMessage: String? = null
    ): Single<String>
}
