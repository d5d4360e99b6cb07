/*
 * Sets the API's versioned media type as the Accept header on every request that passes through
 * the client.
 */
package com.talsatec.athlete.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AcceptHeaderInterceptor implements Interceptor {

    private static final String HTTP_ACCEPT = "Accept";
    private static final String API_VERSION = "application/vnd.kitman.api-v5+json";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept value already on the request instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder()
                .header(HTTP_ACCEPT, API_VERSION)
                .build());
    }
}
