package com.talsatec.views.common.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Updates an existing status based on the function in 'f' with strict null checks. This should be a
 * nonnull status. If the value is not present, an error is thrown.
 */
inline fun <T> MutableLiveData<T>.strictUpdate(f: (T) -> T) {
    // Throws IllegalArgumentException when no value is set, before f runs.
    val r = requireNotNull(value)
    // On the main thread the value is set at once; elsewhere postValue applies asynchronously,
    // so back-to-back updates from other threads may read a stale value.
    if (Looper.myLooper() == Looper.getMainLooper()) value = f(r) else postValue(f(r))
}
