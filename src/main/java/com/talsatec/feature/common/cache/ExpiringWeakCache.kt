package com.talsatec.feature.common.cache

import com.talsatec.feature.common.utils.CurrentTimeProvider
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Used when no expire time is given; the unit is milliseconds.
 */
private const val DEFAULT_EXPIRE_TIME_MS = 60_000L

/**
 * This cache has 3 goals:
 * - Store values without keeping pointers to them, only to avoid consuming memory by retaining
 * a variable to a heavy thing (i.e. a video player)
 * - Discard the value when it is considered "expired" (i.e. after `expireTime` milliseconds)
 * - Remove the value from the cache when the value itself is no longer present (cleared by the GC
 * and not referenced by other entities due to the usage of the WeakReference of the value)
 *
 */
class ExpiringWeakCache<T, U> @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val expireTime: Long = DEFAULT_EXPIRE_TIME_MS,
) {
    private val timeStoredValueMap = mutableMapOf<T, TimeStoredValue<U>>()

    /**
     * Returns true only if a live, unexpired value was replaced; calling get first also drops a
     * stale entry before the new one is stored.
     */
    fun put(key: T, value: U): Boolean {
        val previousValue = get(key)
        timeStoredValueMap[key] = TimeStoredValue.withValue(currentTimeProvider, value)

        return previousValue != null
    }

    fun get(key: T): U? {
        // Expiry is checked before reading, so a value past its time is never returned even while
        // the referent is still reachable.
        clearIfExpiredOrLostRef(key)

        val timeStoredValue = timeStoredValueMap[key]
        // The referent may be collected between the validity check and this read, so null is
        // handled again below.
        val value = timeStoredValue?.weakReferenceValue?.get()

        if (value == null) {
            timeStoredValueMap.remove(key)
        }

        return value
    }

    private fun clearIfExpiredOrLostRef(key: T) {
        val timeStoredValue = timeStoredValueMap[key]

        val isRefStillAlive = timeStoredValue?.weakReferenceValue?.get() != null
        // An entry stays valid strictly before lastStoreTime + expireTime; with the 60000 ms
        // default, a value stored at 1000 is gone at 61000.
        val isValid = timeStoredValue != null &&
                isRefStillAlive &&
                currentTimeProvider.currentTimeMillis() < (timeStoredValue.lastStoreTime + expireTime)

        if (!isValid) timeStoredValueMap.remove(key)
    }

    /**
     * Holds only a weak reference, so the cache never keeps the value alive by itself.
     */
    data class TimeStoredValue<U>(
        val lastStoreTime: Long,
        val weakReferenceValue: WeakReference<U>,
    ) {

        companion object {
            fun <U> withValue(currentTimeProvider: CurrentTimeProvider, value: U): TimeStoredValue<U> {
                return TimeStoredValue(
                    lastStoreTime = currentTimeProvider.currentTimeMillis(),
                    weakReferenceValue = WeakReference(value)
                )
            }
        }
    }
}
