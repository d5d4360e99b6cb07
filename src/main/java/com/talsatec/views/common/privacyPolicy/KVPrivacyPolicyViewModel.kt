/*
 * Holds the privacy policy screen's state as LiveData and passes the accept action to the injected
 * network controller. The controller reports back through the KVPrivacyPolicyAcceptInterface
 * callbacks that this class implements. acceptPolicy turns the progress flag on, and each callback
 * turns it off before it posts its own outcome. configureUI fills in the button, header and
 * disclaimer texts from string resources. Every update uses postValue, so it can be made from any
 * thread and reaches observers on the main thread.
 */
package com.talsatec.views.common.privacyPolicy

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talsatec.views.common.R

class KVPrivacyPolicyViewModel(
    application: Application,
    private val policyController: KVPrivacyPolicyNetworkController,
    private val orgId: Int,
    private val orgName: String,
    private val policyId: Int,
    private val athleteId: Int,
    private val policyUpdateDate: String,
) : AndroidViewModel(application), KVPrivacyPolicyAcceptInterface {

    /**
     * Taken from the Application, so it stays valid after any Activity is destroyed.
     */
    private val context: Context
    val acceptButtonTitleLD = MutableLiveData<String>()
    fun acceptButtonTitleLD(): LiveData<String> = acceptButtonTitleLD

    val acceptTitleDisclaimerLD = MutableLiveData<String>()
    fun acceptTitleDisclaimerLD(): LiveData<String> = acceptTitleDisclaimerLD

    val policyHeaderTitleLD = MutableLiveData<String>()
    fun policyHeaderTitleLD(): LiveData<String> = policyHeaderTitleLD

    val errorMessageLD = MutableLiveData<String>()
    fun errorMessageLD(): LiveData<String> = errorMessageLD

    val progressBarEnabledLD = MutableLiveData<Boolean>()
    fun showProgressBarLD(): LiveData<Boolean> = progressBarEnabledLD

    /**
     * Unit events carry a null value, so observers react to the emission itself rather than to its
     * content.
     */
    val acceptSuccessLD = MutableLiveData<Unit>()
    fun acceptSuccessLD(): LiveData<Unit> = acceptSuccessLD

    val acceptUnAuthLD = MutableLiveData<Unit>()
    fun acceptUnAuthLD(): LiveData<Unit> = acceptUnAuthLD

    val policyDataLD = MutableLiveData<String>()
    fun policyDataLD(): LiveData<String> = policyDataLD


    init {
        this.context = getApplication<Application>().applicationContext
    }

     /**
      * The controller receives this instance as its listener, so one of the three callbacks below
      * ends the request and hides the progress bar.
      */
     fun acceptPolicy() {
         progressBarEnabledLD.postValue(true)
         policyController.acceptPolicy(context,this,policyId,orgId,athleteId)
    }


     fun getDefaultErrorMessage() : String {
        return context.getString(R.string.kitman_views_error_something_wrong)
    }

     fun getSubmitRetryText(): String {
        return context.getString(R.string.kitman_views_retry)
    }

     fun getSubmitErrorTitle(): String {
        return context.getString(R.string.kitman_views_error_generic)
    }

     fun configureUI() {
         acceptButtonTitleLD.postValue(context.getString(R.string.kitman_views_privacy_policy_accept_button_title))

         val title =  context.getString(R.string.kitman_views_privacy_policy_page_title)
         // orgName and policyUpdateDate fill the page title's format arguments in that order.
         val headerTitle = String.format(title,orgName,policyUpdateDate)
         policyHeaderTitleLD.postValue(headerTitle)
         acceptTitleDisclaimerLD.postValue(context.getString(R.string.kitman_views_privacy_policy_accept_disclaimer))
     }

    override fun onAcceptSuccess() {
        progressBarEnabledLD.postValue(false)
        acceptSuccessLD.postValue(null)

    }

    override fun onUnauthRecieved() {
        progressBarEnabledLD.postValue(false)
        acceptUnAuthLD.postValue(null)
    }

    /**
     * The controller's message is shown as it arrives, with no substitution by
     * getDefaultErrorMessage.
     */
    override fun onAcceptFailure(errorMessage: String ) {
        progressBarEnabledLD.postValue(false)
        errorMessageLD.postValue(errorMessage)
    }


}
