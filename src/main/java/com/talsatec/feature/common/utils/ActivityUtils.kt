/*
 * Activity extensions for the app bar, the status bar colour and result launches. The app bar
 * helpers act only on an AppCompatActivity that has a support action bar, and otherwise do
 * nothing.
 */
package com.talsatec.feature.common.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

fun Activity.setAppBarBackButtonState(enabled: Boolean) {
    if (this is AppCompatActivity) supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
}

fun Activity.setAppBarTitle(title: String) {
    if (this is AppCompatActivity) supportActionBar?.title = title
}

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    // The resource ID is resolved to a colour int first, because statusBarColor expects a colour
    // value rather than a resource ID.
    window.statusBarColor = ContextCompat.getColor(this, color)
}

fun Activity.launchActivityForResult(
        clazz: Class<*>,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        extras: Bundle? = null
) {
    val intent = Intent(this, clazz)
    extras?.let {
        intent.putExtras(it)
    }
    activityResultLauncher.launch(intent)
}
