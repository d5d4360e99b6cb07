/*
 * Receives either the fetched Dated requests or the error that stopped fetching them.
 */
package com.talsatec.athlete.rpe

import com.talsatec.network.api.trainingandgames.model.Dated

abstract class RPERequestCallBackListener {
    abstract fun onSuccess(requests: List<Dated>)
    abstract fun onError(exception: Throwable)
}
