/*
 * Supplies ApiProvider with a tokenless TalsaTec API. The companion feeds the controller's server
 * hosts into a subject as boxed values, and createApi turns each value into an API, or null when
 * absent.
 */
package com.talsatec.athlete.networking

import com.talsatec.network.NetworkUrlController
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.TalsaTecAPIBuilder
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class LogInKitmanApiCreator(private val networkUrlController: NetworkUrlController,
                            private val networkHelper: NetworkHelper) : ApiProvider.ApiCreator<TalsaTecAPI, String> {

    companion object {
        fun networkUrlControllerBoxedProvider(networkUrlController: NetworkUrlController): ApiProvider.NullableBoxSubjectProvider<String> {
            return object: ApiProvider.NullableBoxSubjectProvider<String> {
                override fun nullableBoxSubject(): Subject<NullableBox<String>> {
                    // A new BehaviorSubject per call replays the latest host to late subscribers;
                    // upstream errors and completion pass through.
                    val subject = BehaviorSubject.create<NullableBox<String>>()
                    networkUrlController.networkServerSubject.subscribe({ networkHost -> subject.onNext(NullableBox.set(networkHost)) }, { t -> subject.onError(t) }, { subject.onComplete() })

                    return subject
                }

            }
        }
    }

    override fun createApi(value: String?): TalsaTecAPI? {
        val networkHost = value
        // A non-null host only gates creation; the URL comes from the controller's current apiURL,
        // not the host string.
        if (null != networkHost) {
            // Null sits where NetworkHelper passes the auth token.
            val apiBuilder =
                TalsaTecAPIBuilder(networkUrlController.networkURL.apiURL, networkHelper.userAgent, null)
            return apiBuilder.createApi()

        } else {
            return null
        }
    }
}
