/*
 * Hosts ConversationFragment in the shared chat base layout and takes the conversation details
 * from intent extras written by launchBundle. Some keys come from the constants in
 * ConversationActivityKt and others are literals, and both kinds must match between launchBundle
 * and the lazy readers.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.chat.R
import com.talsatec.chat.databinding.ActivityChatBaseBinding
import com.talsatec.chat.ui.fragments.ConversationFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
internal class ConversationActivity : Hilt_ConversationActivity() {
    private lateinit var viewBinding: ActivityChatBaseBinding

    /**
     * This optional extra falls back to an empty string when absent, and so do senderId,
     * uriAuthority, headerTitle and avatarUrl.
     */
    private val conversationSid: String by lazy {
        intent.getStringExtra(CONVERSATION_SID).orEmpty()
    }

    /**
     * userId and orgId are mandatory. requireNotNull throws IllegalArgumentException when either
     * extra is missing.
     */
    private val userId: String by lazy {
        requireNotNull(intent.getStringExtra(USER_ID))
    }

    private val orgId: String by lazy {
        requireNotNull(intent.getStringExtra(ORG_ID))
    }

    private val senderId: String by lazy {
        intent.getStringExtra(SENDER_ID).orEmpty()
    }

    private val uriAuthority: String by lazy {
        intent.getStringExtra("URI_AUTHORITY").orEmpty()
    }

    private val headerTitle: String by lazy {
        intent.getStringExtra("HEADER_TITLE").orEmpty()
    }

    private val avatarUrl: String by lazy {
        intent.getStringExtra(AVATAR_URL).orEmpty()
    }

    companion object {
        /**
         * Every parameter is required, so a launch built through this bundle always carries the
         * two mandatory ids.
         */
        fun launchBundle(
            conversationSid: String,
            senderId: String,
            uriAuthority: String,
            isDirectMessage: Boolean,
            headerTitle: String,
            avatarUrl: String,
            userId: String,
            orgId: String,
        ): Bundle = bundleOf(
            CONVERSATION_SID to conversationSid,
            SENDER_ID to senderId,
            "URI_AUTHORITY" to uriAuthority,
            IS_DIRECT_MESSAGE to isDirectMessage,
            "HEADER_TITLE" to headerTitle,
            AVATAR_URL to avatarUrl,
            USER_ID to userId,
            ORG_ID to orgId,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatBaseBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            // The arguments are passed by position, so their order must match the parameters of
            // ConversationFragment.newInstance.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    ConversationFragment.newInstance(
                        conversationSid,
                        senderId,
                        uriAuthority,
                        headerTitle,
                        avatarUrl,
                        userId,
                        orgId,
                    )
                )
                .commit()
        }
    }
}
