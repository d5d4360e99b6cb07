/*
 * Loads remote images into views with a spinner placeholder, reads the name, size and type of
 * content URIs, and saves captured photos and videos to shared media storage. On Android Q and
 * later, saves go through a MediaStore insert on the primary external volume. Older versions write
 * straight into the public Pictures or Movies directory. Photos are decoded, rotated to their EXIF
 * orientation, halved in each dimension and written as JPEG, and the same scaled bitmap is
 * returned as an in-memory JPEG stream. It also creates timestamped capture files in app-specific
 * external directories and extracts a video frame as a bitmap.
 */
package com.talsatec.chat.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.exifinterface.media.ExifInterface
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsatec.chat.interfaces.ImageLoadListener
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Singleton
class KMLMediaUtils(val context: Context) {
    /**
     * Spinner drawable that getProgressDrawable reads and reuses when it is non-null.
     */
    private var circularProgressDrawable: CircularProgressDrawable? = null

    /**
     * MIME whitelists. Each getter builds a fresh array on every access, so a caller that changes
     * its copy never affects another caller.
     */
    object AcceptedMimeTypes {
        /**
         * Image, video and audio types; the JPEG and MP4 entries reuse the companion constants.
         */
        val acceptedMediaTypes: Array<String>
            get() = arrayOf(
                MIME_IMAGE_JPEG,
                "image/jpg",
                "image/png",
                "image/gif",
                MIME_VIDEO_MP4,
                "application/mp4",
                "video/quicktime",
                "video/x-ms-wmv",
                "audio/mpeg",
                "audio/mp4",
                "audio/mp3",
                "audio/x-ms-wma"
            )

        /**
         * Document types: PDF, Word, Excel, PowerPoint, plain text, RTF in both its text/ and
         * application/ forms, and CSV.
         */
        val acceptedFileTypes: Array<String>
            get() = arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain",
                "text/rtf",
                "application/rtf",
                "text/csv"
            )
    }

    /**
     * Returns the cached spinner if one is set; otherwise it builds a new one with stroke 10 and
     * center radius 100, already started so it animates while shown as a placeholder.
     */
    private fun getProgressDrawable(): CircularProgressDrawable {
        var progressDrawable = circularProgressDrawable
        if (progressDrawable == null) {
            progressDrawable = CircularProgressDrawable(context)
            progressDrawable.strokeWidth = 10f
            progressDrawable.centerRadius = 100f
            progressDrawable.start()
        }
        return progressDrawable
    }

    /**
     * The first request centers the image inside the view behind the spinner. If it fails, Glide
     * runs the error request, which loads the same URL again with a listener attached. Only a
     * failure of that second request reaches imageLoadListener.
     */
    internal fun loadImage(
        imageUrl: String?,
        imageView: ImageView,
        imageLoadListener: ImageLoadListener? = null
    ) {
        Glide.with(context)
            .load(imageUrl)
            .centerInside()
            .placeholder(getProgressDrawable())
            .error(Glide.with(context).load(imageUrl).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null URL is reported as an empty string, so the listener always gets a
                    // non-null value.
                    imageLoadListener?.onImageLoadFailed(imageUrl.orEmpty())
                    // Returning false lets Glide go on to its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the resource on the target itself.
                    return false
                }
            }))
            .into(imageView)
    }

    internal fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider query. The !! throws if the query
     * returns null, and getColumnIndexOrThrow throws if the column is absent. The cursor is closed
     * after the read.
     */
    internal fun getFileName(uri: Uri): String {
        val queryFile = getContentResolver().query(uri, null, null, null, null)!!
        val nameIndex = queryFile.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        queryFile.moveToFirst()
        val fileName = queryFile.getString(nameIndex)
        queryFile.close()
        return fileName
    }


    /**
     * Works the same way as getFileName but reads the SIZE column as a long.
     */
    internal fun getFileSize(uri: Uri): Long {
        val queryFile = getContentResolver().query(uri, null, null, null, null)!!
        val sizeIndex = queryFile.getColumnIndex(OpenableColumns.SIZE)
        queryFile.moveToFirst()
        val fileSize = queryFile.getLong(sizeIndex)
        queryFile.close()
        return fileSize
    }


    internal fun getFileMimeType(uri: Uri): String? {
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            getContentResolver().getType(uri)
        } else {
            val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }
    }


    // region Save Media
    @Throws(FileNotFoundException::class)
    fun saveVideo(inputStream: InputStream, fileName: String) {
        var outputStream: OutputStream? = null

        // On Q and later, a row is inserted into the video collection with the given display name
        // and type video/mp4, and a stream is opened onto it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val videoCollection =
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            outputStream = getMediaOutputStream(
                collection = videoCollection,
                contentValues = getContentValues(fileName, MIME_VIDEO_MP4)
            )
        } else {
            // Before Q, the file is written directly into the public Movies directory under
            // fileName.
            outputStream = getLegacyFileOutputStream(Environment.DIRECTORY_MOVIES, fileName)
        }

        // Copies the input in 1 KB chunks into whichever stream was opened, then closes that
        // stream; nothing is written when no stream was obtained.
        outputStream?.let {
            val buf = ByteArray(1024)
            var len: Int
            // also stores the read count in len before the comparison, so the loop stops when read
            // returns 0 or -1.
            while (inputStream.read(buf).also { len = it } > 0) {
                outputStream.write(buf, 0, len)
            }
            it.close()
        }
    }

    @Throws(IOException::class)
    fun saveImage(file: File): ByteArrayInputStream {
        val filePath = file.absolutePath
        val bitmap = createBitmap(filePath)
        val scaledBitmap = createScaledBitmap(bitmap)

        var outputStream: OutputStream? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageCollection =
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            outputStream = getMediaOutputStream(
                collection = imageCollection,
                contentValues = getContentValues(file.name, MIME_IMAGE_JPEG)
            )
        } else {
            outputStream = getLegacyFileOutputStream(Environment.DIRECTORY_PICTURES, file.name)
        }


        // The JPEG is written at quality 100 only when a stream was opened, and the stream is
        // closed afterwards.
        outputStream?.let {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            it.close()
        }

        // The return value is encoded again from the bitmap, independent of whether the save above
        // happened.
        return getBitmapInputStream(scaledBitmap)
    }

    @Throws(IOException::class)
    private fun createBitmap(imagePath: String): Bitmap {
        val ei = ExifInterface(imagePath)
        val orientation =
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val bitmap = BitmapFactory.decodeFile(imagePath)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                TransformationUtils.rotateImage(bitmap, 90)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                TransformationUtils.rotateImage(bitmap, 180)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                TransformationUtils.rotateImage(bitmap, 270)
            }

            else -> {
                bitmap
            }
        }
    }

    /**
     * Integer division rounds down, so 4001x3001 becomes 2000x1500; passing true turns on
     * filtering for smoother downscaling.
     */
    private fun createScaledBitmap(bitmapToScale: Bitmap): Bitmap {
        return Bitmap.createScaledBitmap(
            bitmapToScale,
            bitmapToScale.width / 2,
            bitmapToScale.height / 2,
            true
        )
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory and wraps the bytes for reading.
     */
    private fun getBitmapInputStream(bitmap: Bitmap): ByteArrayInputStream {
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        return ByteArrayInputStream((bos.toByteArray()))
    }

    @Throws(IOException::class)
    fun getVideoInputStream(inputStream: InputStream): ByteArrayInputStream {
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        while (inputStream.read(buf).also { len = it } > 0) {
            outputStream.write(buf, 0, len)
        }
        return ByteArrayInputStream((outputStream.toByteArray()))
    }

    @Throws(FileNotFoundException::class)
    private fun getMediaOutputStream(
        collection: Uri,
        contentValues: ContentValues
    ): OutputStream? {
        val resolver = getContentResolver()
        val uri = getContentResolver().insert(collection, contentValues)
        return resolver.openOutputStream(uri!!)
    }

    @Throws(FileNotFoundException::class)
    private fun getLegacyFileOutputStream(
        storeDirectory: String,
        fileName: String
    ): FileOutputStream {
        val dir = Environment.getExternalStoragePublicDirectory(
            storeDirectory
        )
        val imageFile = File(dir.toString(), fileName)
        return FileOutputStream(imageFile)
    }

    /**
     * Sets only the display name and MIME type for the MediaStore insert.
     */
    private fun getContentValues(fileName: String, mimeType: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
    }
    // endregion

    @Throws(IOException::class)
    fun createMediaFile(isPhoto: Boolean): File {
        val timeStamp = SimpleDateFormat(MEDIA_FILE_DATE_FORMAT, Locale.UK).format(Date())
        val prefix: String
        val suffix: String
        val dir: File
        if (isPhoto) {
            prefix = MEDIA_FILE_IMAGE_PREFIX + timeStamp + "_"
            suffix = MEDIA_FILE_IMAGE_SUFFIX
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        } else {
            prefix = MEDIA_FILE_VIDEO_PREFIX + timeStamp + "_"
            suffix = MEDIA_FILE_VIDEO_SUFFIX
            dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        }
        return File.createTempFile(prefix, suffix, dir)
    }


    /**
     * Sets the URI as the data source and returns the frame at ONE_SECOND, or null when no frame
     * can be retrieved.
     */
    fun getBitmapFromVideoFrame(uri: Uri): Bitmap? {
        val metaRetriever = MediaMetadataRetriever()
        metaRetriever.setDataSource(context, uri)
        return metaRetriever.getFrameAtTime(ONE_SECOND)
    }

    /**
     * Request codes, MIME constants and naming parts shared with callers and with the methods
     * above.
     */
    companion object {
        const val REQUEST_IMAGE_CAPTURE = 9001
        const val REQUEST_VIDEO_CAPTURE = 9002
        const val REQUEST_FILE = 9003
        const val REQUEST_MEDIA = 9004;
        const val MIME_IMAGE_JPEG = "image/jpeg"
        const val MIME_VIDEO_MP4 = "video/mp4"
        const val MIME_IMAGE = "image"
        const val MIME_VIDEO = "video"
        const val MIME_ALL = "*/*"
        private const val MEDIA_FILE_IMAGE_PREFIX = "IMAGE_"
        private const val MEDIA_FILE_IMAGE_SUFFIX = ".jpg"
        private const val MEDIA_FILE_VIDEO_PREFIX = "VID_"
        private const val MEDIA_FILE_VIDEO_SUFFIX = ".mp4"
        private const val MEDIA_FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"

        private const val ONE_SECOND: Long = 1000
    }
}
