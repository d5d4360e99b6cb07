/*
 * Builds fixed sample values: title, error-message and line-count constants, factories for
 * AthleteItem and LinkedInjury whose parameters all have defaults so a caller overrides only what
 * differs, and a solid-colour bitmap. The functions keep no state and can be called in any order.
 */
package com.talsatec.views.templateui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talsatec.network.api.injury.model.LinkedInjury
import com.talsatec.views.templateui.compose.AthleteItemStatus
import com.talsatec.views.templateui.model.AthleteItem
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
object ComposeUtils {
    const val TITLE = "Channel name"
    const val ERROR_MESSAGE = "Channel name is taken. Try another."

    const val SINGLE_LINE = 1
    const val MULTI_LINE = 2

    /**
     * Arguments go positionally into the AthleteItem constructor in the order shown; the default
     * status is Completed(false).
     */
    fun createAthleteItem(
        id: Int = 1,
        userId: Int = 2,
        avatarUrl: String = "http://image.com",
        fullName: String = "Alex Carter",
        position: String = "Goalkeeper",
        status: AthleteItemStatus.Completed = AthleteItemStatus.Completed(false)
    ): AthleteItem {
        return AthleteItem(id, userId, avatarUrl, fullName, position, status)
    }

    fun createLinkedInjury(
        id: String = "106005",
        injury: String = "Ankle lateral ligament",
        date: String = "1 Jun 2023"
    ): LinkedInjury {
        return LinkedInjury(id, injury, date)
    }

    private const val TEST_BITMAP_SIZE = 500 // Width and height in pixels

    /**
     * Each call returns a new mutable 500 by 500 ARGB_8888 bitmap, filled by drawing Color.Green,
     * converted to an ARGB int, onto a canvas.
     */
    fun createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(TEST_BITMAP_SIZE, TEST_BITMAP_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bitmapColor = Color.Green
        canvas.drawColor(bitmapColor.toArgb())
        return bitmap
    }
}
