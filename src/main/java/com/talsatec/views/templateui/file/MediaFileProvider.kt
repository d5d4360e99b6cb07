package com.talsatec.views.templateui.file

import androidx.core.content.FileProvider

/**
 * See [androidx.core.content.FileProvider] for more details
 */
internal class MediaFileProvider : FileProvider()
