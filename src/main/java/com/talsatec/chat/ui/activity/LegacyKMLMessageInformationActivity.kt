/*
 * Hosts the message information screen. It sets up the toolbar with an up arrow, reads the message
 * preview from the launching intent and places a fragment built from that preview into the
 * container. If the intent carries no preview, the activity closes at once.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChatMessagePreview
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.LegacyKMLMessageInformationFragment
import com.talsatec.chat.utils.KMLChatStringUtils
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class LegacyKMLMessageInformationActivity : Hilt_LegacyKMLMessageInformationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legacy_base)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.title = getString(R.string.kitman_chat_title_message_info)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The typed read returns null when the extra is missing or is not a KMLChatMessagePreview,
        // and it works the same on every API level.
        val messagePreview = IntentCompat.getSerializableExtra(
            intent,
            KMLChatStringUtils.IntentExtras.KEY_EXTRA_CHAT_MESSAGE,
            KMLChatMessagePreview::class.java
        )
        // Returning right after finish() keeps a fragment from ever being built without a message.
        if (messagePreview == null) {
            finish()
            return
        }
        // After recreation, such as a rotation, the fragment manager restores the existing
        // fragment. Adding one only on first creation avoids stacking a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LegacyKMLMessageInformationFragment.newInstance(messagePreview))
                .commit()
        }
    }

    /**
     * The up arrow goes through the back dispatcher, so it behaves like system back, including any
     * registered callbacks. Returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
