/*
 * Declares a Dagger assisted factory that builds ChannelListViewModel around a push client
 * supplied at runtime.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.token.KMLChatPushClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ChannelListViewModelFactory {
    fun create(@Assisted chatPushClient: KMLChatPushClient): ChannelListViewModel
}
