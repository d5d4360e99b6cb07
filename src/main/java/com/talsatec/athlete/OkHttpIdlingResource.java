package com.talsatec.athlete;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Counts the calls in flight through the client it is added to; idle when none are running.
 */
public class OkHttpIdlingResource implements Interceptor {

    private final AtomicInteger runningCalls = new AtomicInteger();

    /**
     * A snapshot only; a call may start right after this returns true.
     */
    public boolean isIdleNow() {
        return runningCalls.get() == 0;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Raised before the call starts and lowered in finally, so a failing call does not leave
        // the count high.
        runningCalls.incrementAndGet();
        try {
            return chain.proceed(chain.request());
        } finally {
            runningCalls.decrementAndGet();
        }
    }
}
