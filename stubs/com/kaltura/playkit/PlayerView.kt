// Plain stand-in for Kaltura playkit's PlayerView (not the library): the view the player draws into.
package com.kaltura.playkit

import android.content.Context
import android.widget.FrameLayout

open class PlayerView(context: Context) : FrameLayout(context)
