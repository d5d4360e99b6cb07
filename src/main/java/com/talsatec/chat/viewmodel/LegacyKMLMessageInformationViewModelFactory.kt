/*
 * Dagger generates this factory. create passes the caller's preview into the assisted constructor
 * parameter, while the dispatcher and use cases come from the graph.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.KMLChatMessagePreview
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@ExcludeFromJacocoGeneratedReport
@AssistedFactory
interface LegacyKMLMessageInformationViewModelFactory {

    fun create(
        @Assisted messagePreview: KMLChatMessagePreview,
    ): LegacyKMLMessageInformationViewModel
}
