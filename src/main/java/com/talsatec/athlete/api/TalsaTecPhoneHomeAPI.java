/*
 * Retrofit interface for the phone-home service: fetch the app config and post events. The leading
 * slashes resolve against the host root, not the base URL path.
 */
package com.talsatec.athlete.api;

import com.talsatec.athlete.api.model.PhoneHomeEventRequest;
import com.talsatec.athlete.model.AppConfigResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TalsaTecPhoneHomeAPI {

    @GET("/app_config")
    Call<AppConfigResponse> getAppConfig();

    @POST("/event")
    Call<Object> postPhoneHomeEvent(@Body PhoneHomeEventRequest phoneHomeRequest);

}
