/*
 * Tracks the signed-in user's session and publishes its state through a BehaviorSubject that
 * starts at LOGGED_OUT. refreshUserSession asks the API for the current session when a token
 * exists, and success hands the parsed session to setSession. setSession stores the session on a
 * background coroutine, marks the state AUTHENTICATED and, unless isUpdating is set, calls
 * onLogin. onLogin registers a network receiver and a user subscription once, guarded by
 * loginRegistered, and onLogout undoes both when the user box is set to null. Losing the network
 * sets ERROR_OFFLINE, and reconnecting triggers a refresh unless the state is already
 * AUTHENTICATED.
 */
package com.talsatec.athlete.data.network.session

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.talsatec.athlete.account.TsoAuthManager
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.utility.FirebaseAnalytics
import com.talsatec.athlete.utility.LogoutHelper
import com.talsatec.data.common.model.Session
import com.talsatec.data.common.model.SessionResponse
import com.talsatec.network.api.session.model.TsoAuthResult
import com.talsatec.network.api.session.sessionrefresh.SessionRefreshInterface
import com.talsatec.network.api.session.sessionrefresh.SessionRefreshRequest
import com.talsatec.network.common.api.NullableBox
import com.urbanairship.UAirship
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger supplies one instance per scope, so every injected caller shares the same state subject
 * and registration flag.
 */
@Singleton
class SessionManager @Inject constructor(private val application: Application,
                                         private val networkHelper: NetworkHelper,
                                         private val userManager: UserManager,
                                         private val tsoAuthManager: TsoAuthManager,
                                         private val logoutHelper: LogoutHelper,
                                         private val gson: Gson,
                                         private val firebaseCrashlyticsManager: FirebaseCrashlyticsManager) {

    /*
    Enum state values to represent various session states during active application session.
     */
    enum class SessionState {
        LOGGED_OUT, AUTHENTICATED, ERROR_UNAUTHORIZED, ERROR_GENERIC, ERROR_OFFLINE
    }

    /**
     * Pairs onLogin with onLogout so the receiver is registered and the user stream subscribed at
     * most once between a login and the next logout.
     */
    private var loginRegistered = false
    /**
     * New subscribers immediately receive the latest state: LOGGED_OUT before any login, otherwise
     * the last refresh outcome.
     */
    val sessionStateSubject = BehaviorSubject.createDefault(SessionState.LOGGED_OUT)

    /**
     * Lets the unauthorized callback run logoutUser on the main thread, whatever thread the
     * refresh callback arrives on.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    private val networkChangeReceiver = object : NetworkChangeReceiver() {
        override fun onNetworkError() {
            sessionStateSubject.onNext(SessionState.ERROR_OFFLINE)
            // Clearing the stored TSO auth means no stale auth result is kept while offline.
            tsoAuthManager.updateTsoAuth(null)
        }

        override fun onNetworkConnected() {
            /*
            Refresh the session once the network is back, unless it is already AUTHENTICATED
             */
            val sessionState = sessionStateSubject.value
            // From ERROR_OFFLINE this starts a refresh, while from LOGGED_OUT the refresh finds no
            // active token and calls logoutUser instead.
            if (sessionState != SessionState.AUTHENTICATED) {
                refreshUserSession()
            }
        }
    }

    /**
     * Holds only the user subscription; clear() on logout keeps the container reusable for the
     * next onLogin.
     */
    private val disposables = CompositeDisposable()

    fun onLogin() {
        if (!loginRegistered) {
            loginRegistered = true
            NetworkChangeReceiver.registerReceiver(application, networkChangeReceiver)
            disposables.add(userManager.userBoxSubject.subscribe(
                    { box ->
                        if (box.state == NullableBox.State.SET && box.value == null) {
                            onLogout()
                        }
                    },
                    { e ->
                        Timber.e(
                            e,
                            "Error subscribing to logged in user updates in SessionManager"
                        )
                    }
            ))
        }
    }

    private fun onLogout() {
        if (loginRegistered) {
            NetworkChangeReceiver.unregisterReceiver(application, networkChangeReceiver)
            disposables.clear()
            // Emitted after unregistering, so subscribers see LOGGED_OUT only once no further
            // network-driven refresh can follow.
            sessionStateSubject.onNext(SessionState.LOGGED_OUT)
            loginRegistered = false
        }
    }

    /**
     * Session listener that updates [sessionStateSubject] with the outcome of a session refresh.
     * If the user is unauthorized, the user is logged out.
     */
    private val sessionRefreshListener = object : OnSessionRefreshListener {
        override fun onSessionRefreshed() {
            sessionStateSubject.onNext(SessionState.AUTHENTICATED)
        }

        override fun onUnauthorized() {
            sessionStateSubject.onNext(SessionState.ERROR_UNAUTHORIZED)
            // Posted rather than called directly, so the unauthorized state is published before
            // logout starts.
            mainThreadHandler.post { logoutHelper.logoutUser() }
        }

        override fun onGenericError() {
            sessionStateSubject.onNext(SessionState.ERROR_GENERIC)
            // Unlike onUnauthorized, the user stays logged in, and a later reconnect will retry
            // the refresh because the state is not AUTHENTICATED.
            tsoAuthManager.updateTsoAuth(null)
        }
    }

    /**
     * Calling [SessionRefreshRequest.getCurrentSession] attempts to refresh the session and update its status corresponding to
     * the api response.
     *
     * The outcome is reported to [sessionRefreshListener] and to the optional [customListener].
     */
    fun refreshUserSession(customListener: OnSessionRefreshListener? = null) {
        // With no active token no request is made and the user is logged out directly.
        if (userManager.hasActiveToken()) {
            val sessionRefreshManager = SessionRefreshRequest(networkHelper.talsaTecAPI, object : SessionRefreshInterface {
                override fun onSessionRefreshUnauthorized() {
                    FirebaseAnalytics.trackLoadingError("refresh_session_unauthorized", null)
                    sessionRefreshListener.onUnauthorized()
                    customListener?.onUnauthorized()
                }

                override fun onSessionRefreshSuccessful(tsoAuthResult: TsoAuthResult?, sessionRefreshData: String?) {
                    val sessionResponse = Gson().fromJson(sessionRefreshData, SessionResponse::class.java)
                    val session = sessionResponse.session
                    // setSession returns a Job that is not awaited, so the AUTHENTICATED emission
                    // below can come before the session is stored, and the coroutine emits
                    // AUTHENTICATED again afterwards.
                    setSession(session, tsoAuthResult, false)
                    sessionRefreshListener.onSessionRefreshed()
                    customListener?.onSessionRefreshed()
                }

                override fun onSessionRefreshError() {
                    FirebaseAnalytics.trackLoadingError("refresh_session_error", null)
                    sessionRefreshListener.onGenericError()
                    customListener?.onGenericError()
                }
            })
            sessionRefreshManager.getCurrentSession()
        } else {
            logoutHelper.logoutUser()
        }
    }

    /**
     * Stores the session data for the user and marks the session as authenticated.
     * Unless [isUpdating] is set, login handling is also started.
     */
    fun setSession(session: Session, tsoAuthResult: TsoAuthResult?, isUpdating: Boolean): Job {
        // Each call launches on a new IO scope, and the returned Job lets a caller wait until the
        // user data has been stored.
        return CoroutineScope(Dispatchers.IO).launch {
            userManager.handleUserLogin(session, null, tsoAuthResult)
            // With no athlete on the session, the Urban Airship named user is left unchanged.
            session.athlete?.run {
                setUserOnUrbanAirship(id)
            }
            // If no user is stored, the nullable id's toString yields the text "null" as the key.
            firebaseCrashlyticsManager.setCrashlyticsKeys(userManager.user?.userId.toString(), userManager.organisations)
            FirebaseAnalytics.setUserProperties(userManager.currentlySelectedSquadId, userManager.currentlySelectedOrgId)
            sessionStateSubject.onNext(SessionState.AUTHENTICATED)
            // Refresh passes isUpdating as false, so onLogin runs here too, and loginRegistered
            // makes repeat calls do nothing.
            if (!isUpdating) onLogin()
        }
    }

    /**
     * Sets the named user on Urban Airship when it is flying
     */
    private fun setUserOnUrbanAirship(userId: Int) {
        // The shared instance is only touched after the SDK has taken off.
        if (UAirship.isFlying()) {
            UAirship.shared().namedUser.id = userId.toString()
        }
    }

    /**
     * Interface that holds the callbacks for when the current session is refreshed, unauthorized or when
     * the refresh fails with an error.
     */
    interface OnSessionRefreshListener {
        /**
         * Callbacks for the outcome of one refresh; the default listener updates the state, and
         * any custom listener is called after it.
         */
        fun onSessionRefreshed()
        fun onUnauthorized()
        fun onGenericError()
    }
}
