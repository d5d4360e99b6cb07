/*
 * Dagger assisted factory for ChatNewMessageViewModel, supplying org id, the user id under the
 * userId qualifier and the existing direct-message channels at creation time.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.KMLChannel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import java.util.ArrayList

@AssistedFactory
interface ChatNewMessageViewModelFactory {
    fun create(
        @Assisted orgId: Int,
        @Assisted("userId") userId: String,
        @Assisted directMessages: ArrayList<KMLChannel>,
    ): ChatNewMessageViewModel
}
