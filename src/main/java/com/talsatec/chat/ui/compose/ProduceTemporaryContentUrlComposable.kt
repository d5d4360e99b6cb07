package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

import com.twilio.conversations.Media
import com.twilio.conversations.extensions.getTemporaryContentUrl
import com.twilio.util.TwilioException

import timber.log.Timber

// Falls back to an empty URL when the temporary URL can't be fetched
@Composable
fun produceTemporaryMediaUrl(media: Media): State<String> {
    // Starts empty and is filled once the suspended fetch ends; keyed by the media, so a
    // new media restarts the fetch.
    return produceState(initialValue = "", media) {
        value = try {
            media.getTemporaryContentUrl()
        } catch (exception: TwilioException) {
            // Only TwilioException is caught; the empty string then stays as the value.
            Timber.e(exception, "Error when getting temporary media url")
            ""
        }
    }
}
