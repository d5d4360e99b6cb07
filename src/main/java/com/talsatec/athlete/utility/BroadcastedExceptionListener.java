/*
 * Callback that receives a BroadcastedException.EXCEPTION_TYPE category together with a message
 * string.
 */
package com.talsatec.athlete.utility;

import com.talsatec.athlete.utility.exception.BroadcastedException;

public interface BroadcastedExceptionListener {
    void processException(BroadcastedException.EXCEPTION_TYPE exceptionType, String message);
}
