/*
 * Holds the TSO session state in two RxJava BehaviorSubjects, so new subscribers get the latest
 * value at once. One records whether authorisation succeeded and the other holds the TsoAuth
 * session. onTsoAuthResult updates the flag before the session, while logout changes only the
 * session.
 */
package com.talsatec.athlete.account

import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.api.session.model.TsoAuthResult
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TsoAuthManager @Inject constructor() : ApiProvider.NullableBoxSubjectProvider<TsoAuth> {

    val tsoAuthorizedBoxSubject: BehaviorSubject<NullableBox<Boolean>> = BehaviorSubject.createDefault(NullableBox.notSet())

    private val tsoAuthBoxSubject: BehaviorSubject<NullableBox<TsoAuth>> = BehaviorSubject.create()

    init {
        // Starting at NOT_SET lets subscribers tell "no result yet" apart from a session that is
        // known to be empty.
        tsoAuthBoxSubject.onNext(NullableBox(null, NullableBox.State.NOT_SET))
    }

    override fun nullableBoxSubject(): Subject<NullableBox<TsoAuth>> {
        return tsoAuthBoxSubject
    }

    fun onTsoAuthResult(tsoAuthResult: TsoAuthResult) {
        when (tsoAuthResult) {
            is TsoAuthResult.Authorized -> {
                tsoAuthorizedBoxSubject.onNext(NullableBox.set(true))
                updateTsoAuth(tsoAuthResult.tsoAuth)
            }
            is TsoAuthResult.NotAuthorized -> {
                tsoAuthorizedBoxSubject.onNext(NullableBox.set(false))
                updateTsoAuth()
            }
        }
    }

    fun updateTsoAuth(tsoAuth: TsoAuth? = null) {
        // SET with a null tsoAuth marks the session as known to be absent, as after NotAuthorized
        // or logout.
        tsoAuthBoxSubject.onNext(NullableBox(tsoAuth, NullableBox.State.SET))
    }

    fun logout() {
        updateTsoAuth()
    }
}
