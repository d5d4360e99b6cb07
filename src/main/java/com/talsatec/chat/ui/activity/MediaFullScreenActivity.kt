/*
 * Shows one media item full screen. Callers build the launch extras with launchBundle, and
 * onCreate reads the same key back as a parcelable and hands it to a fragment. Missing arguments
 * close the activity.
 */
package com.talsatec.chat.ui.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.talsatec.chat.R
import com.talsatec.chat.data.local.MediaFullScreenArgs
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.fragments.MediaFullScreenFragment
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class MediaFullScreenActivity : Hilt_MediaFullScreenActivity() {

    companion object {
        /**
         * The key is private, so launchBundle is the only way callers can set an extra that
         * onCreate will find.
         */
        private const val KEY_MEDIA_FULL_SCREEN_ARGS = "KEY_MEDIA_FULL_SCREEN_ARGS"

        fun launchBundle(mediaFullScreenArgs: MediaFullScreenArgs): Bundle =
            bundleOf(KEY_MEDIA_FULL_SCREEN_ARGS to mediaFullScreenArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_full_screen)
        // This is null when the extra is absent or is not a MediaFullScreenArgs.
        val mediaFullScreenArgs = IntentCompat.getParcelableExtra(
            intent,
            KEY_MEDIA_FULL_SCREEN_ARGS,
            MediaFullScreenArgs::class.java
        )
        if (mediaFullScreenArgs == null) {
            finish()
            return
        }
        // Restored state already holds the fragment, so it is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, MediaFullScreenFragment.newInstance(mediaFullScreenArgs))
                .commit()
        }
    }
}
