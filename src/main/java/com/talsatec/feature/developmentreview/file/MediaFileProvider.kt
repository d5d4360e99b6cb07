/*
 * Subclasses FileProvider unchanged, giving this module its own provider class.
 */
package com.talsatec.feature.developmentreview.file

import androidx.core.content.FileProvider

class MediaFileProvider : FileProvider()
