/*
 * Dagger assisted factory that builds a ChatImageViewModel for a given media attachment, used by
 * its provideFactory.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.KMLMediaAttachment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface ChatImageViewModelFactory {
    fun create(@Assisted kmlMediaAttachment: KMLMediaAttachment): ChatImageViewModel
}
