/*
 * Opens ServerSelectionActivity with the current server and the server list as extras, and passes
 * the server chosen there to a callback. Create the launcher first with
 * serverSelectionResultLauncher, then hand it to serverSelectionLaunchIntent.
 */
package com.talsatec.views.common.serverselection.ui.helper

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity

fun AppCompatActivity.serverSelectionLaunchIntent(
        currentServer: String,
        serverList: List<String>,
        activityResultLauncher: ActivityResultLauncher<Intent>
): Intent {
    return Intent(this, ServerSelectionActivity::class.java).apply {
        putExtra("KEY_EXTRA_KITMAN_CURRENT_SERVER", currentServer)
        // Copies serverList into a new ArrayList because putStringArrayListExtra accepts only an
        // ArrayList.
        putStringArrayListExtra("KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST", arrayListOf<String>().apply { addAll(serverList) })
        // The launch happens inside apply, so calling this function starts the activity, and the
        // returned Intent is the one already launched.
        activityResultLauncher.launch(this)
    }
}

/**
 * AndroidX requires this to be registered before the activity reaches the STARTED state.
 */
fun AppCompatActivity.serverSelectionResultLauncher(
        block: (selectedServer: String) -> Unit
): ActivityResultLauncher<Intent> {
    return this
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {
                        // The callback runs only on RESULT_OK with a non-null selected-server
                        // extra, so a cancelled or empty result is ignored.
                        if (hasExtra("KEY_EXTRA_KITMAN_SELECTED_SERVER"))
                            getStringExtra("KEY_EXTRA_KITMAN_SELECTED_SERVER")?.apply {
                                block(this)
                            }
                    }
                }
            }
}
