/*
 * Title, optional error and button texts, and colors for a channel-settings bottom sheet.
 */
package com.talsatec.chat.data.local

import androidx.annotation.ColorRes

import com.talsatec.views.templateui.R

data class ChannelSettingsBottomSheetData(
    val titleString: String,
    val errorMessage: String? = null,
    val buttonText: String? = null,
    val destructiveButtonText: String? = null,
    @ColorRes val activeColor: Int = R.color.red_100,
    @ColorRes val disabledColor: Int = R.color.grey_100_50,
)
