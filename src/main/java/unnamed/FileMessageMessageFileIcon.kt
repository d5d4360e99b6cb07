/*
 * Renders a fixed-size, grey-tinted outlined document icon for file messages; callers draw it by
 * invoking the object as a composable, and can read the bare vector through imageVector, which has
 * no size or tint.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.talsatec.chat.R

/**
 * Document icon drawn on file messages.
 */
object FileMessageMessageFileIcon {
    val imageVector: ImageVector
        get() = Icons.Outlined.InsertDriveFile

    @Composable
    operator fun invoke() {
        // The null contentDescription marks the icon as decorative. Size and tint are read from
        // dimension and colour resources at composition time.
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.content_message_file_icon_size)),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
        )
    }
}
