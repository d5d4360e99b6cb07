/*
 * Holds nine cached composable lambdas that supply sample content. Four draw a solid red 200 by
 * 200 bitmap, and five draw a fixed line of text, the last in grey and the others in white. Each
 * lambda object is built once, when the object is first accessed, and then reused. The bitmaps are
 * created only when a lambda's block runs, not when the object loads.
 */
package com.talsatec.chat.ui.compose

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.colorResource
import com.talsatec.views.templateui.R

/** Used when rendering the preview of BaseMessageComposable. */
@Suppress("MagicNumber", "JUnitMalformedDeclaration", "UNCHECKED_CAST")
object ComposableSingletonsBaseMessageComposableKt {
    /**
     * Like every entry here, this pairs its own integer key with tracking off, and the cast lets
     * it fill any (Composer, Int) -> Unit content slot.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1911198449,
            false,
            @Composable {
                // Nothing remembers this bitmap, so each run of the block allocates a new
                // ARGB_8888 buffer of 200 × 200 × 4 = 160,000 bytes.
                val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                // eraseColor sets every pixel to opaque red, which gives visible content without
                // loading an image resource.
                bitmap.eraseColor(Color.RED)
                Image(painter = BitmapPainter(bitmap.asImageBitmap()), contentDescription = "")
            },
        ) as (Composer, Int) -> Unit
    /**
     * The text colours come from the template UI module's R, so changing those colour resources
     * changes every text sample here.
     */
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1464636922,
            false,
            @Composable {
                Text(
                    text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
                    color = colorResource(id = R.color.white),
                )
            },
        ) as (Composer, Int) -> Unit
    /**
     * lambda_3, lambda_4 and lambda_5 draw identical text in identical colour, but each has its
     * own key and remains a separate instance.
     */
    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -118507729,
            false,
            @Composable {
                Text(
                    text = "Please fill the form",
                    color = colorResource(id = R.color.white),
                )
            },
        ) as (Composer, Int) -> Unit
    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(
            828659214,
            false,
            @Composable {
                Text(
                    text = "Please fill the form",
                    color = colorResource(id = R.color.white),
                )
            },
        ) as (Composer, Int) -> Unit
    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1775826157,
            false,
            @Composable {
                Text(
                    text = "Please fill the form",
                    color = colorResource(id = R.color.white),
                )
            },
        ) as (Composer, Int) -> Unit
    /**
     * lambda_6 to lambda_8 repeat the red bitmap of lambda_1, and each allocates its own bitmap
     * whenever it composes.
     */
    internal val lambda_6: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1571974196,
            false,
            @Composable {
                val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.RED)
                Image(painter = BitmapPainter(bitmap.asImageBitmap()), contentDescription = "")
            },
        ) as (Composer, Int) -> Unit
    internal val lambda_7: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -624807253,
            false,
            @Composable {
                val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.RED)
                Image(painter = BitmapPainter(bitmap.asImageBitmap()), contentDescription = "")
            },
        ) as (Composer, Int) -> Unit
    internal val lambda_8: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -104069488,
            false,
            @Composable {
                val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.RED)
                Image(painter = BitmapPainter(bitmap.asImageBitmap()), contentDescription = "")
            },
        ) as (Composer, Int) -> Unit
    /**
     * This uses the same long text as lambda_2, tinted grey_300 instead of white.
     */
    internal val lambda_9: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1003450535,
            false,
            @Composable {
                Text(
                    text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
                    color = colorResource(id = R.color.grey_300),
                )
            },
        ) as (Composer, Int) -> Unit
}
