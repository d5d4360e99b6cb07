/*
 * Shows the server selection screen by inflating a shared base layout, setting up the toolbar with
 * an up button and, on first creation only, adding ServerSelectionFragment built from the intent
 * extras. Callers build those extras with launchBundle, which uses the same keys onCreate reads.
 */
package com.talsatec.views.common.serverselection.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.talsatec.views.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServerSelectionActivity : Hilt_ServerSelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Must follow setContentView, because the toolbar is looked up in the inflated layout.
        setUpToolbar()
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // requireNotNull throws if the activity was started without the server or list
                // extras; the debuggable flag falls back to false.
                replace(
                    R.id.fragmentContainer,
                    ServerSelectionFragment.newInstance(
                        requireNotNull(intent.getStringExtra(KEY_EXTRA_KITMAN_CURRENT_SERVER)),
                        requireNotNull(intent.getStringArrayListExtra(KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST)),
                        intent.getBooleanExtra(KEY_EXTRA_IS_DEBUGGABLE, false)
                    ),
                )
            }.commit()
        }
    }

    private fun setUpToolbar() {
        findViewById<Toolbar>(R.id.fragment_toolbar).let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                title = getString(R.string.server_label)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    companion object {
        private const val KEY_EXTRA_IS_DEBUGGABLE = "KEY_EXTRA_IS_DEBUGGABLE"
        private const val KEY_EXTRA_KITMAN_CURRENT_SERVER = "KEY_EXTRA_KITMAN_CURRENT_SERVER"
        private const val KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST = "KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST"

        fun launchBundle(
            serverName: String,
            servers: List<String>,
            isDebuggable: Boolean
        ) = bundleOf(
            KEY_EXTRA_KITMAN_CURRENT_SERVER to serverName,
            KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST to servers,
            KEY_EXTRA_IS_DEBUGGABLE to isDebuggable,
        )
    }
}
