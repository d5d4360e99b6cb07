/*
 * OkHttp interceptor that rebuilds every request with fixed API headers: a versioned Accept type,
 * a JSON content type, the user agent and the language from the given locale. Squad and org id
 * headers are added only once both public ids are set to positive values. The Authorization header
 * is added only when a token was given.
 */
package com.talsatec.athlete.api;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KitmanAuthHeaderInterceptor implements Interceptor {

    private static final String HTTP_USER_AGENT = "User-Agent";
    private static final String HTTP_AUTHORIZATION = "Authorization";
    private static final String HTTP_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HTTP_ORG_ID = "X-Kitman-Org-Id";
    private static final String HTTP_SQUAD_ID = "X-Kitman-Squad-Id";
    private static final String HTTP_CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_TYPE_JSON = "application/json";

    private final String userAgent;
    private final String authToken;
    /**
     * Left public and mutable so callers can set them after construction. The default -1 keeps the
     * squad and org headers off.
     */
    public int squadId = -1;
    public int orgId = -1;
    private final Locale locale;

    KitmanAuthHeaderInterceptor(String token, String userAgent, Locale locale) {
        this.userAgent = userAgent;
        this.authToken = token;
        this.locale = locale;
    }

    KitmanAuthHeaderInterceptor(String token, String userAgent) {
        // Falls back to the device's default locale at construction time.
        this(token, userAgent, Locale.getDefault());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Accept", "application/vnd.kitman.api-v5+json")
                .addHeader(HTTP_CONTENT_TYPE, CONTENT_TYPE_JSON)
                .addHeader(HTTP_USER_AGENT, userAgent)
                .addHeader(HTTP_ACCEPT_LANGUAGE, locale.toString().replace("_","-"));

        // Both ids must be positive. With squadId 3 and orgId -1, neither header is sent.
        if (squadId > 0 && orgId > 0) {
            builder.addHeader(HTTP_SQUAD_ID, String.valueOf(squadId));
            builder.addHeader(HTTP_ORG_ID, String.valueOf(orgId));
        }

        if (authToken != null) {
            builder.addHeader(HTTP_AUTHORIZATION, authToken);
        }

        Request request = builder.build();
        return chain.proceed(request);
    }

}
