/*
 * Sealed media loading states; only Complete carries a payload, the player's PKMediaConfig.
 */
package com.talsatec.feature.videos.state

import com.kaltura.playkit.PKMediaConfig

sealed class VideoMediaState {

    data class Complete(val data: PKMediaConfig) : VideoMediaState()

    object Error : VideoMediaState()

    object Loading : VideoMediaState()
}
