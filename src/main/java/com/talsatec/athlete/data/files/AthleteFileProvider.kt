/*
 * Subclasses FileProvider without adding behaviour, giving the app its own provider class.
 */
package com.talsatec.athlete.data.files

import androidx.core.content.FileProvider

class AthleteFileProvider : FileProvider()
