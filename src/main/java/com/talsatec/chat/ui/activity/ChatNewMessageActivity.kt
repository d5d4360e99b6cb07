/*
 * Opens ChatNewMessageFragment with the org ID, the user ID and the existing direct-message
 * channel list, all taken from intent extras. The fragment is attached only on first creation. The
 * SelectedUserIdMapController call runs on every onCreate, including recreation.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import com.talsatec.chat.databinding.ActivityChatNewMessageBinding
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.ChatNewMessageFragment
import com.talsatec.chat.utils.SelectedUserIdMapController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class ChatNewMessageActivity : Hilt_ChatNewMessageActivity() {

    private val directMessageList: ArrayList<KMLChannel> by lazy {
        // An absent extra makes this cast of null to a non-null list throw.
        intent.getSerializableExtra("EXTRAS_KEY_DIRECT_MESSAGE_LIST") as ArrayList<KMLChannel>
    }

    private val userId: String by lazy {
        intent.getStringExtra("KEY_EXTRA_USER_ID") as String
    }

    private val orgId: Int by lazy {
        // Defaults to 0 when the extra is missing.
        intent.getIntExtra("KEY_EXTRA_ORG_ID", 0)
    }

    private lateinit var viewBinding: ActivityChatNewMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatNewMessageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    viewBinding.fragmentContainerView.id,
                    ChatNewMessageFragment.newInstance(
                        orgId,
                        userId,
                        directMessageList
                    )
                )
                .commit()
        }

        // Runs after the transaction is committed and outside the savedInstanceState check, so it
        // also happens on every recreation.
        SelectedUserIdMapController.clearSelectedMap()
    }
}
