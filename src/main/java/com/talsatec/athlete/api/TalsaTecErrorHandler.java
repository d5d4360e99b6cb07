/*
 * OkHttp interceptor that turns failed calls into IOExceptions and records a matching
 * BroadcastedException. Each error message starts with a description of the Retrofit method that
 * made the request. Status codes 401, 500, 403 and 404 get their own exception kinds, and any
 * other unsuccessful code counts as a network error. The latest outcome is kept in mException for
 * getException, so it reflects only the most recent call that got a response or a network failure.
 */
package com.talsatec.athlete.api;

import android.content.Context;
import android.icu.text.MessageFormat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.athlete.common.R;
import com.talsatec.athlete.utility.AlertUtils;
import com.talsatec.athlete.utility.exception.BroadcastedException;
import com.talsatec.athlete.utility.exception.GenericBroadcastedException;
import com.talsatec.athlete.utility.exception.NetworkBroadcastedException;
import com.talsatec.athlete.utility.exception.UnauthorizedBroadcastedException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public class TalsaTecErrorHandler implements Interceptor {

    private interface StatusCode {
        int UNAUTHORIZED = 401;
        int INTERNAL_SERVER_ERROR = 500;
        int NOT_FOUND = 404;
        int FORBIDDEN = 403;
    }

    /**
     * Shared by all calls through this handler. It is null after a successful response.
     */
    private BroadcastedException mException = null;
    private final LocalBroadcastManager mLocalBroadcastManager;

    TalsaTecErrorHandler(LocalBroadcastManager localBroadcastManager) {
        mLocalBroadcastManager = localBroadcastManager;
    }

    TalsaTecErrorHandler(Context ctx) {
        this(LocalBroadcastManager.getInstance(ctx));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Outcome of this call only; recorded in mException once known.
        BroadcastedException exception = null;

        Request request = chain.request();
        // Retrofit tags each request with its Invocation. Requests without one get an empty
        // prefix.
        String message = getInvocationMessage(request.tag(Invocation.class));
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException ex) {
            // Transport failures (no response at all) are recorded as network errors and rethrown
            // with the method description in front.
            mException = new NetworkBroadcastedException(mLocalBroadcastManager, ex.getMessage());
            throw new IOException(message + ex.getMessage());
        }

        switch (response.code()) {
            case StatusCode.UNAUTHORIZED:
                exception = new UnauthorizedBroadcastedException(mLocalBroadcastManager, message);
                break;
            case StatusCode.INTERNAL_SERVER_ERROR:
                exception = new GenericBroadcastedException(mLocalBroadcastManager, message,
                        BroadcastedException.EXCEPTION_TYPE.INTERNAL_SERVER);
                break;
            case StatusCode.FORBIDDEN:
                    exception = new GenericBroadcastedException(mLocalBroadcastManager, message,
                            BroadcastedException.EXCEPTION_TYPE.FORBIDDEN);
                break;
            case StatusCode.NOT_FOUND: {
                    exception = new GenericBroadcastedException(mLocalBroadcastManager, message,
                        BroadcastedException.EXCEPTION_TYPE.NOT_FOUND);
                break;
            }
            default:
                // Covers codes not matched above. For example, 502 is unsuccessful and becomes a
                // network exception, while 204 passes through.
                if (!response.isSuccessful()) {
                    exception = new NetworkBroadcastedException(mLocalBroadcastManager, message);
                }
        }

        // Written on every response, so a success clears an earlier error.
        mException = exception;
        if (exception != null) {
            // The caller never receives this response, so it is closed here before throwing.
            response.close();
            throw new IOException(exception.getMessage() + response.message());
        }

        return response;
    }

    /**
     * A null context is ignored instead of failing.
     */
    public static void handleOtherError(Context ctx) {
        if (ctx == null) {
            return;
        }
        AlertUtils.broadcastToastAlertSingleLineIntent(ctx, ctx.getString(R.string.error_generic));
    }

    /**
     * For a call to getAppConfig on an interface in com.talsatec.athlete.api, this gives
     * "com.talsatec.athlete.api.getAppConfig, arguments " followed by the argument list and a
     * newline.
     */
    public String getInvocationMessage(Invocation invocation) {
        String message = "";

        if (invocation != null) {
            String pkg;

            Class<?> declaringClass = invocation.method().getDeclaringClass();
            if (declaringClass.getPackage() != null) {
                pkg = declaringClass.getPackage().getName();
            }
            else {
                // Classes in the default package have no Package, so the class name is used
                // instead.
                pkg = declaringClass.getName();
            }


            message = MessageFormat.format(
                "{0}.{1}, arguments {2}\n",
                pkg,
                invocation.method().getName(),
                invocation.arguments());
        }

        return message;
    }

    public BroadcastedException getException() {
        return mException;
    }
}
