/*
 * Shows ChatChannelDetailsFragment for a chosen set of participants. The org ID, user ID and
 * selected participant list come from intent extras. Each is read lazily the first time onCreate
 * builds the fragment, which happens only when there is no saved state.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import com.talsatec.chat.databinding.ActivityChatChannelDetailsBinding
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.ui.fragments.ChatChannelDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatChannelDetailsActivity : Hilt_ChatChannelDetailsActivity() {

    private val selectedParticipants: ArrayList<KMLChatSquadMember> by lazy {
        // If the extra is absent, the cast of null to a non-null list type throws.
        intent.getSerializableExtra("KEY_EXTRA_SELECTED_PARTICIPANTS") as ArrayList<KMLChatSquadMember>
    }

    private val orgId: Int by lazy {
        // Falls back to 0 when the extra is missing instead of failing.
        intent.getIntExtra("KEY_EXTRA_ORG_ID", 0)
    }

    private val userId: String by lazy {
        // A missing user ID extra makes this cast throw on first access.
        intent.getStringExtra("KEY_EXTRA_USER_ID") as String
    }

    private lateinit var viewBinding: ActivityChatChannelDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatChannelDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    viewBinding.fragmentContainerView.id,
                    ChatChannelDetailsFragment.newInstance(
                        orgId, userId, selectedParticipants
                    )
                )
                .commit()
        }
    }

}
