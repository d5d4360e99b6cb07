/*
 * Backs the privacy-policy screen. At construction it reads the helper's first policy and
 * publishes the organisation name, the reformatted update date and the content through LiveData.
 * acceptPolicy sends the acceptance request and passes this ViewModel as the callback target. Each
 * of the three callbacks clears the progress flag, then reports success, posts error text or hands
 * off to logout. Every LiveData write uses postValue, so callbacks can arrive off the main thread.
 */
package com.talsatec.athlete.common.privacypolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.data.common.model.PrivacyPolicy
import com.talsatec.network.api.privacy_policy.KMLPolicyRequest
import com.talsatec.network.api.privacy_policy.KMLPrivacyPolicyAcceptInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val privacyPolicyHelper: IPrivacyPolicyHelper,
    private val dispatcher: CoroutineDispatcher,
): ViewModel(), KMLPrivacyPolicyAcceptInterface {

    /**
     * Pair of organisation name (empty when missing) and the date string produced by
     * getFormattedUpdatedDate.
     */
    private val policyHeaderTitleLD = MutableLiveData<Pair<String, String>>()
    fun policyHeaderTitleLD(): LiveData<Pair<String, String>> = policyHeaderTitleLD

    private val errorMessageLD = MutableLiveData<String>()
    fun errorMessageLD(): LiveData<String> = errorMessageLD

    private val progressBarEnabledLD = MutableLiveData<Boolean>()
    fun showProgressBarLD(): LiveData<Boolean>  = progressBarEnabledLD

    private val acceptSuccessLD = MutableLiveData<Boolean>()
    fun acceptSuccessLD(): LiveData<Boolean> = acceptSuccessLD

    private val policyDataLD = MutableLiveData<String>()
    fun policyDataLD(): LiveData<String> = policyDataLD

    /**
     * Captured once in init and never refreshed; while null, init posts nothing and acceptPolicy
     * makes no request.
     */
    private var privacyPolicy: PrivacyPolicy? = null

    init {
        privacyPolicy = privacyPolicyHelper.firstPrivacyPolicy

        privacyPolicy?.let {
            policyHeaderTitleLD.postValue(
                Pair(
                    it.policyOrg?.name?: "",
                    getFormattedUpdatedDate(it.updatedAt)
                )
            )

            policyDataLD.postValue(it.content)
        }
    }

    fun acceptPolicy(){
        progressBarEnabledLD.postValue(true)
        privacyPolicy?.let {
            // A request is sent only when the helper also has a user; the selected org id is read
            // at call time, not at construction.
            privacyPolicyHelper.privacyPolicyUser?.let { user ->
                KMLPolicyRequest(
                    privacyPolicyHelper.privacyPolicyAPI,
                    this
                ).accept(it.id, privacyPolicyHelper.currentlySelectedOrgId, user.userId)
            }
        }
    }

    override fun onAcceptSuccess() {
        // Runs on the injected dispatcher; the progress flag is cleared and success posted only
        // after updateList returns for this policy's id.
        viewModelScope.launch(dispatcher) {
            privacyPolicy?.let { privacyPolicyHelper.updateList(it.id)  }
            progressBarEnabledLD.postValue(false)
            acceptSuccessLD.postValue(true)
        }
    }

    override fun onUnauthRecieved() {
        progressBarEnabledLD.postValue(false)
        // Hides the spinner before handing the unauthorized case to the helper's logout.
        privacyPolicyHelper.logoutUser()
    }

    override fun onAcceptFailure(errorMessage: String?) {
        progressBarEnabledLD.postValue(false)
        errorMessageLD.postValue(errorMessage)
    }

    private fun dateFormatter(): SimpleDateFormat = SimpleDateFormat(
        OUTPUT_DATE_FORMAT,
        Locale.getDefault()
    ).apply {
        // Output uses the device's current time zone, so a UTC timestamp near midnight can print
        // as the previous or next calendar day.
        timeZone = Calendar.getInstance().timeZone
    }

    /**
     * Reads the server timestamp as UTC with a literal trailing Z and reprints only
     * year-month-day. Null input yields an empty string, blank input is returned unchanged, and a
     * null parse result falls back to the raw string.
     */
    private fun getFormattedUpdatedDate(date: String?): String {
        val originalFormat = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.forLanguageTag(LANGUAGE_TAG)).apply {
            timeZone = TimeZone.getTimeZone(TIMEZONE)
        }
        return date?.let {
            if (it.isNotBlank()) {
                originalFormat.parse(it)?.let { date -> dateFormatter().format(date) } ?: it
            } else {
                it
            }
        }?: ""
    }

    companion object {
        private const val INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val OUTPUT_DATE_FORMAT = "yyyy-MM-dd"
        private const val LANGUAGE_TAG = "en_US_POSIX"
        private const val TIMEZONE = "UTC"
    }
}
