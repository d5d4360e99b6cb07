/*
 * Hosts an AddParticipantsFragment for a conversation. Callers build the launch extras with
 * launchBundle, and onCreate reads the same three string keys back and passes them to the
 * fragment. If any value is missing, requireNotNull throws when the activity is first created.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.chat.databinding.ActivityAddParticipantsBinding
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.AddParticipantsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class AddNewParticipantsActivity : Hilt_AddNewParticipantsActivity() {

    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityAddParticipantsBinding

    companion object {

        /**
         *
         * Returns the launch arguments in Bundle format
         *
         * @param   orgId               Current Organisation ID
         *
         * @param   conversationSid     The Current conversation SID
         *
         * @param   userId              The current participant ID
         *
         * @return                      Bundle containing the parameters necessary for launching this activity.
         *
         */
        fun launchBundle(orgId: String, conversationSid: String, userId: String): Bundle {
            // These key strings must match the ones onCreate reads exactly; renaming one here
            // alone makes launch fail in requireNotNull.
            return bundleOf(
                Pair("KEY_EXTRA_ORG_ID", orgId),
                Pair("KEY_EXTRA_CONVERSATION_ID", conversationSid),
                Pair("KEY_EXTRA_USER_ID", userId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddParticipantsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // it again would swap in a fresh instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    viewBinding.fragmentContainerView.id,
                    AddParticipantsFragment.newInstance(
                        requireNotNull(intent.extras?.getString("KEY_EXTRA_ORG_ID")),
                        requireNotNull(intent.extras?.getString("KEY_EXTRA_CONVERSATION_ID")),
                        requireNotNull(intent.extras?.getString("KEY_EXTRA_USER_ID")),
                    )
                )
                .commit()
        }
    }
}
