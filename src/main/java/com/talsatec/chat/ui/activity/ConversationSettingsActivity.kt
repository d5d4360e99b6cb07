/*
 * Hosts ConversationSettingsFragment. It passes the fragment the conversation id, admin flag, ids
 * and header title, all read from intent extras. launchBundle writes those extras under the shared
 * key constants plus one literal key, and the lazy readers must use the same keys.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.chat.R
import com.talsatec.chat.databinding.ActivityChatBaseBinding
import com.talsatec.chat.ui.fragments.ConversationSettingsFragment
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
internal class ConversationSettingsActivity : Hilt_ConversationSettingsActivity() {

    private lateinit var viewBinding: ActivityChatBaseBinding

    private val conversationSid: String by lazy {
        intent.getStringExtra(CONVERSATION_SID).orEmpty()
    }

    /**
     * A missing extra defaults to false, so isAdminUser is true only when the caller sets it
     * explicitly.
     */
    private val isAdminUser: Boolean by lazy {
        intent.getBooleanExtra(IS_ADMIN_USER, false)
    }

    private val headerTitle: String by lazy {
        intent.getStringExtra("HEADER_TITLE").orEmpty()
    }

    /**
     * requireNotNull throws IllegalArgumentException when this extra is absent, and orgId below
     * behaves the same way.
     */
    private val userId: String by lazy {
        requireNotNull(intent.getStringExtra(USER_ID))
    }

    private val orgId: String by lazy {
        requireNotNull(intent.getStringExtra(ORG_ID))
    }

    companion object {
        fun launchBundle(
            conversationSid: String,
            isAdminUser: Boolean,
            orgId: String,
            userId: String,
            headerTitle: String,
        ): Bundle = bundleOf(
            CONVERSATION_SID to conversationSid,
            IS_ADMIN_USER to isAdminUser,
            ORG_ID to orgId,
            USER_ID to userId,
            "HEADER_TITLE" to headerTitle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatBaseBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The fragment is added only on first creation, so after recreation the restored fragment
        // is kept instead of being replaced.
        if (savedInstanceState==null) {
            // newInstance takes its arguments by position, so orgId must come before userId here,
            // the reverse of the field order above.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    ConversationSettingsFragment.newInstance(
                        conversationSid,
                        isAdminUser,
                        orgId,
                        userId,
                        headerTitle
                    )
                )
                .commit()
        }
    }
}
