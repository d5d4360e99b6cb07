/*
 * Builds and caches the Retrofit service for the phone-home API. getPhoneHomeApi builds it on
 * first use from the current phone-home base URL, a freshly configured OkHttpClient and the
 * injected Gson. resetRetrofit drops the cached instance so the next call rebuilds it, picking up
 * any change in the URL controller.
 */
package com.talsatec.athlete.api;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.athlete.OkHttpIdlingResource;
import com.talsatec.network.NetworkUrlController;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TalsaTecAPIClient {

    private final Application application;
    private final NetworkUrlController networkUrlController;
    private final Gson gson;
    /**
     * Public so tests can watch in-flight requests. It is added first, so it wraps every other
     * interceptor.
     */
    public final OkHttpIdlingResource okHttpIdlingResource = new OkHttpIdlingResource();
    private Interceptor acceptHeaderInterceptor = new AcceptHeaderInterceptor();
    private TalsaTecPhoneHomeAPI apiPhoneHomeClient;

    @Inject
    TalsaTecAPIClient(Application application, NetworkUrlController networkUrlController, Gson gson) {
        this.application = application;
        this.networkUrlController = networkUrlController;
        this.gson = gson;
    }

    public void resetRetrofit() {
        apiPhoneHomeClient = null;
    }

    private OkHttpClient getOkHttpClient() {

        // Application interceptors run in the order they are added. The error handler sits outside
        // logging, so logging records the raw response before error codes are turned into
        // IOExceptions.
        return new OkHttpClient.Builder()
                .addInterceptor(okHttpIdlingResource)
                .addInterceptor(this.acceptHeaderInterceptor)
                .addInterceptor(new TalsaTecErrorHandler(application))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public TalsaTecPhoneHomeAPI getPhoneHomeApi() {
        // Lazy build. A new OkHttpClient and error handler are made only when the cache is empty.
        if (apiPhoneHomeClient == null) {

            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(networkUrlController.getNetworkURL().getApiPhoneHomeURL())
                    .client(this.getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            apiPhoneHomeClient = retrofit.create(TalsaTecPhoneHomeAPI.class);
        }

        return apiPhoneHomeClient;
    }

}
