/*
 * Holds the TSO authorization state in two RxJava BehaviorSubjects, so each new subscriber gets
 * the latest value at once. onTsoAuthResult maps an Authorized result to a set true flag plus its
 * TsoAuth. It maps NotAuthorized to a set false flag plus a null TsoAuth. logout clears only the
 * TsoAuth and leaves the authorized flag as it was.
 */
package com.talsatec.feature.common.tso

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
    val tsoAuthorizedBoxSubject = BehaviorSubject.createDefault<NullableBox<Boolean>>(NullableBox.notSet())
    private val tsoAuthBoxSubject = BehaviorSubject.create<NullableBox<TsoAuth>>()
    init {
        // Seeds a NOT_SET box so subscribers can tell "nothing received yet" apart from the SET
        // null box that logout or NotAuthorized sends.
        tsoAuthBoxSubject.onNext(NullableBox(null, NullableBox.State.NOT_SET))
    }
    override fun nullableBoxSubject(): Subject<NullableBox<TsoAuth>> = tsoAuthBoxSubject
    fun onTsoAuthResult(tsoAuthResult: TsoAuthResult) {
        when(tsoAuthResult) {
            is TsoAuthResult.Authorized -> {
                tsoAuthorizedBoxSubject.onNext(NullableBox.set(true))
                updateTsoAuth(tsoAuthResult.tsoAuth)
            }
            is TsoAuthResult.NotAuthorized -> {
                tsoAuthorizedBoxSubject.onNext(NullableBox.set(false))
                updateTsoAuth(null)
            }
        }
    }
    fun updateTsoAuth(tsoAuth: TsoAuth? = null) {
        tsoAuthBoxSubject.onNext(NullableBox(tsoAuth, NullableBox.State.SET))
    }
    fun logout() {
        updateTsoAuth(null)
    }
}
