/*
 * Opens a file Uri in another app through an ACTION_VIEW intent started from the application
 * context, or shows a short toast when no installed app can handle the Uri and MIME type.
 */
package com.talsatec.feature.documents.usecase

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.talsatec.feature.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import javax.inject.Inject

/**
 * This is _not_ a suspending call and should be called on the main thread for correct behaviour
 */
class ShareFileToExternalAppUseCase @Inject constructor(
    private val application: Application,
    private val stringResourcesUtil: StringResourcesUtil
) {
    operator fun invoke(mime: String, uri: Uri) {
        // NEW_TASK is needed because the intent starts from the application rather than an
        // Activity; the read-grant flag passes access to the Uri on to whichever app receives it.
        val intent: Intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType(
                uri,
                mime
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        application.grantUriPermission(
            application.packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // resolveActivity returns null when no activity matches the action, data and type, so the
        // toast is shown and startActivity is never called.
        if (intent.resolveActivity(application.packageManager) != null) {
            application.startActivity(intent)
        } else {
            Toast.makeText(
                application,
                stringResourcesUtil.getString(R.string.document_external_share_no_application),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
