/*
 * Hosts ChatSquadMemberFragment: callers build the intent extras with launchBundle, and onCreate
 * reads them back through lazy properties and hands them to ChatSquadMemberFragment.newInstance.
 * The string keys written in launchBundle must match those read below, because the two sides share
 * no constants. The lazy properties are only touched on first creation, when the fragment is
 * built.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.databinding.ActivityChatSquadMemberBinding
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.ChatSquadMemberFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity hosting [ChatSquadMemberFragment] for a [com.talsatec.chat.models.KMLChannel]
 **/
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ChatSquadMemberActivity: Hilt_ChatSquadMemberActivity() {

    private lateinit var viewBinding: ActivityChatSquadMemberBinding

    /**
     * If the extra is missing or is not an ArrayList, this falls back to an empty list instead of
     * failing.
     */
    private val directMessageList: ArrayList<KMLChannel> by lazy {
        intent.getSerializableExtra("EXTRAS_KEY_DIRECT_MESSAGE_LIST") as? ArrayList<KMLChannel>
            ?: arrayListOf()
    }

    /**
     * Unlike directMessageList, a missing extra makes this cast throw, so every launch must supply
     * the squad list.
     */
    private val squadList: ArrayList<KMLChatSquadMember> by lazy {
        ArrayList(intent.getSerializableExtra("EXTRAS_KEY_SQUAD_LIST") as List<KMLChatSquadMember>)
    }

    /**
     * launchBundle stores the org id as an Int, so it is read with getIntExtra, and a missing
     * extra yields 0.
     */
    private val orgId: Int by lazy {
        intent.getIntExtra("KEY_EXTRA_ORG_ID", 0)
    }

    /**
     * The cast throws when the extra is absent, and squadName below behaves the same way.
     */
    private val userId: String by lazy {
        intent.getStringExtra("KEY_EXTRA_USER_ID") as String
    }

    private val squadName: String by lazy {
        intent.getStringExtra("EXTRAS_KEY_SQUAD_NAME") as String
    }

    private val newChannel: Boolean by lazy {
        intent.getBooleanExtra("KEY_EXTRA_NEW_CHANNEL", false)
    }

    companion object {
        /**
         * orgId goes through toInt, so a value such as "abc" throws NumberFormatException before
         * the activity starts. The channel action is stored as its type string and is parsed back
         * with ChannelAction.fromType in onCreate. The default empty conversationSid keeps the
         * requireNotNull in onCreate satisfied.
         */
        fun launchBundle(
            groupName: String,
            squadMembers: List<KMLChatSquadMember>,
            isChannel: Boolean,
            directMessageList: ArrayList<KMLChannel> = ArrayList(),
            orgId: String,
            conversationSid: String = "",
            userId: String,
            channelAction: ChannelAction
        ): Bundle =
            bundleOf(
                "EXTRAS_KEY_SQUAD_NAME" to groupName,
                "EXTRAS_KEY_SQUAD_LIST" to squadMembers,
                "KEY_EXTRA_NEW_CHANNEL" to isChannel,
                "EXTRAS_KEY_DIRECT_MESSAGE_LIST" to directMessageList,
                "KEY_EXTRA_ORG_ID" to orgId.toInt(),
                "KEY_EXTRA_CONVERSATION_ID" to conversationSid,
                "KEY_EXTRA_USER_ID" to userId,
                "KEY_EXTRA_CHANNEL_ACTION" to channelAction.type
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatSquadMemberBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The fragment is added only on first creation. After recreation the fragment manager has
        // already restored it, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    viewBinding.fragmentContainerView.id,
                    ChatSquadMemberFragment.newInstance(
                        squadList = squadList,
                        directMessageList = directMessageList,
                        orgId = orgId,
                        conversationSid = requireNotNull(intent.getStringExtra("KEY_EXTRA_CONVERSATION_ID")),
                        userId = userId,
                        newChannel = newChannel,
                        squadName = squadName,
                        channelAction = ChannelAction.fromType(intent.getStringExtra("KEY_EXTRA_CHANNEL_ACTION"))
                    )
                )
                .commit()
        }
    }

}
