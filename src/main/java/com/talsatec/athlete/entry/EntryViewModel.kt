/*
 * Holds the entry screen's routing state and turns an authorization result into an ID token. On
 * creation it looks up a stored user and chooses either HOME (which also refreshes the session) or
 * LOGIN. After a successful authorization activity, it checks the returned intent and extracts the
 * nonce. It then exchanges the response for tokens and emits the ID token with the nonce on
 * tokenResponse. Every failure along that path falls back to LOGIN.
 */
package com.talsatec.athlete.entry

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.okta.extension.extractNonceFromBundle
import com.talsatec.athlete.usecase.GetSSOTokenUseCase
import com.talsatec.athlete.usecase.GetUserUseCase
import com.talsatec.athlete.usecase.RefreshSessionUseCase
import com.talsatec.views.login.data.LoginException
import com.talsatec.views.login.model.TokenNonce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import timber.log.Timber

@Suppress("TooManyFunctions")
@HiltViewModel
class EntryViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val refreshSessionUseCase: RefreshSessionUseCase,
    private val getSSOTokenUseCase: GetSSOTokenUseCase,
) : ViewModel() {

    enum class EntryView { LOGIN, HOME }

    private val _entryViewLiveData = MutableLiveData<EntryView>()
    /**
     * Has no initial value, so observers receive nothing until the lookup in init finishes.
     */
    val entryViewLiveData: LiveData<EntryView> = _entryViewLiveData
    private val _tokenResponse = MutableSharedFlow<TokenNonce>()
    /**
     * Has no replay or buffer: an emit while no collector is active is dropped, and with a
     * collector it suspends until delivered.
     */
    val tokenResponse: SharedFlow<TokenNonce> = _tokenResponse.asSharedFlow()

    init {
        viewModelScope.launch {
            // also returns the non-null user, so run executes only when the use case returns null.
            getUserUseCase.invoke()
                ?.also {
                    onUserLogin()
                }
                ?: run {
                    _entryViewLiveData.value = EntryView.LOGIN
                }
        }
    }

    fun onUserLogin() {
        viewModelScope.launch {
            // HOME is set before the refresh suspends, so navigation does not wait for it;
            // viewModelScope runs on the main dispatcher, which makes setting value directly
            // valid.
            _entryViewLiveData.value = EntryView.HOME
            refreshSessionUseCase.invoke()
        }
    }

    fun onSuccessfulAuthorizationResponse(result: ActivityResult) {
        viewModelScope.launch {
            val intent = result.data
            // Each check that fails logs and resets to LOGIN, in this order: missing data, missing
            // response, missing nonce, missing ID token, or a LoginException.
            if (intent == null) {
                Timber.e("ActivityResult data is missing")
                _entryViewLiveData.value = EntryView.LOGIN
                return@launch
            }
            intent.apply {
                val response = AuthorizationResponse.fromIntent(this)
                // when success, response is provided, and the exception is null.
                if (response == null) {
                    val message = AuthorizationException.fromIntent(this)?.error ?: "AuthorizationResponse is missing"
                    Timber.e(message)
                    _entryViewLiveData.value = EntryView.LOGIN
                    return@launch
                }
                // get nonce from intent
                val nonce = extras?.let {
                    it.extractNonceFromBundle()
                }

                if (nonce == null) {
                    Timber.e("Nonce is missing")
                    _entryViewLiveData.value = EntryView.LOGIN
                    return@launch
                }
                try {
                    // Only LoginException is caught; any other exception from the exchange ends
                    // the coroutine without resetting the view.
                    val tokenResponse = getSSOTokenUseCase.invoke(response)
                    val idToken: String = tokenResponse.idToken ?: run {
                        Timber.e("Id token is missing")
                        _entryViewLiveData.value = EntryView.LOGIN
                        // return@launch leaves the whole coroutine, so nothing is emitted without
                        // an ID token.
                        return@launch
                    }
                    _tokenResponse.emit(TokenNonce(idToken, nonce))
                } catch (e: LoginException){
                    Timber.e(e.message)
                    _entryViewLiveData.value = EntryView.LOGIN
                }
            }
        }
    }
}
