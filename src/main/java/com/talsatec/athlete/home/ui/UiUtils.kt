package com.talsatec.athlete.home.ui

import android.content.Context
import android.widget.Toast

// Temporary placeholder message for features that are not implemented yet
fun Context.tempShowUnimplementedMessage(message: String) {
    // Uses the receiver Context and a short duration; callers supply the full text.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
