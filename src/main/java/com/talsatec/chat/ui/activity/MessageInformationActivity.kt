/*
 * Shows MessageInformationFragment in the chat activity layout. onCreate inflates and sets the
 * binding, then adds the fragment synchronously, but only on a first launch.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import com.talsatec.chat.R
import com.talsatec.chat.databinding.ActivityChatBinding
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.MessageInformationFragment
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class MessageInformationActivity : Hilt_MessageInformationActivity() {

    private lateinit var viewBinding: ActivityChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityChatBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }

        // After recreation the fragment manager restores the existing fragment, so replacing here
        // would add a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.activity_chat_main_container, MessageInformationFragment.newInstance())
                .commitNow()
        }
    }
}
