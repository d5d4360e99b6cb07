/*
 * Delivers a value to an observer once, then posts null to clear it. Observers never see null
 * values, so a cleared value is not redelivered.
 */
package com.talsatec.chat.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            t?.let {
                observer.onChanged(it)
                postValue(null)
            }
        }
    }
}
