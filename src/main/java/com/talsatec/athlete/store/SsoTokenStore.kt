/*
 * Exchanges an AppAuth authorization response for a token response, turning AppAuth's
 * callback-based token request into a suspending call. requestToken builds a new
 * AuthorizationService on each call and chooses its connection builder by whether
 * NetworkUrlController.backendUrl is set. It suspends until the callback resumes it, then disposes
 * of the service in finally. Each failure handled here is logged and surfaced to the caller as a
 * LoginException carrying the localized unauthorized message.
 */
package com.talsatec.athlete.store

import android.content.Context
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.LoginException
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import retrofit2.HttpException
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
class SsoTokenStore @Inject constructor(
    private val context: Context,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    suspend fun requestToken(response: AuthorizationResponse): TokenResponse {
        // When backendUrl is non-null, the custom builder opens URL(uri).openConnection() cast to
        // HttpURLConnection with no further checks. When it is null, AppAuth's
        // DefaultConnectionBuilder is used.
        val authorizationService = AuthorizationService(
            context,
            AppAuthConfiguration.Builder()
                .setConnectionBuilder(
                    if (NetworkUrlController.backendUrl == null) DefaultConnectionBuilder.INSTANCE
                    else ConnectionBuilder { URL(it.toString()).openConnection() as HttpURLConnection }
                )
                .build()
        )

        return try {
            // Suspends until the callback below resumes the continuation with a token or an
            // exception.
            suspendCancellableCoroutine { continuation ->
                    authorizationService.performTokenRequest(
                        response.createTokenExchangeRequest(),
                        object : AuthorizationService.TokenResponseCallback {
                            override fun onTokenRequestCompleted(
                                tokenResponse: TokenResponse?,
                                authorizationException: AuthorizationException?,
                            ) {
                                // A callback that arrives after the coroutine was cancelled is
                                // dropped instead of resuming a continuation that is no longer
                                // active.
                                if (continuation.isActive) {
                                    when {
                                        // A non-null token response takes priority even if an
                                        // exception is also passed. The onCancellation lambda only
                                        // logs when cancellation races with this resume.
                                        tokenResponse != null -> {
                                            continuation.resume(tokenResponse) {
                                                Timber.i(it, "Request token Coroutine was cancelled after resuming with token response")
                                            }
                                        }

                                        // The AppAuth error is only logged; the caller sees a
                                        // LoginException with the generic unauthorized text, not
                                        // the AppAuth details.
                                        authorizationException != null -> {
                                            Timber.e(
                                                authorizationException.error,
                                                stringResourcesUtil.getString(R.string.authorization_token_request_error))
                                            continuation.resumeWithException(
                                                LoginException(
                                                    message = stringResourcesUtil.getString(com.talsatec.athlete.common.R.string.unauthorized_error)
                                                )
                                            )
                                        }

                                        else -> {
                                            // Reached when both callback arguments are null, and
                                            // treated the same as an authorization failure.
                                            val message = "Unknown authorization token request error"
                                            Timber.e(message)
                                            continuation.resumeWithException(
                                                LoginException(
                                                    message = stringResourcesUtil.getString(com.talsatec.athlete.common.R.string.unauthorized_error)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
        } catch (e: AuthorizationException) {
            // These catch blocks log AuthorizationException, HttpException and IOException thrown
            // inside the try, then rethrow each one as a LoginException with the same unauthorized
            // message.
            Timber.e(e.error, stringResourcesUtil.getString(R.string.authorization_token_request_error))
            throw LoginException(
                message = stringResourcesUtil.getString(com.talsatec.athlete.common.R.string.unauthorized_error)
            )
        } catch (e: HttpException) {
            // Retrofit's HttpException is logged with the exception itself rather than with an
            // AppAuth error code.
            Timber.e(e, stringResourcesUtil.getString(R.string.authorization_token_request_error))
            throw LoginException(
                message = stringResourcesUtil.getString(com.talsatec.athlete.common.R.string.unauthorized_error)
            )
        } catch (e: IOException) {
            Timber.e(e, stringResourcesUtil.getString(R.string.authorization_token_request_error))
            throw LoginException(
                message = stringResourcesUtil.getString(com.talsatec.athlete.common.R.string.unauthorized_error)
            )
        } finally {
            // Runs after success, failure or cancellation, releasing the service created for this
            // call; no service outlives a single requestToken call.
            authorizationService.dispose()
        }
    }
}
