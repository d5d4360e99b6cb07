/*
 * Reports whether a download of the given byte size fits in the free space of external storage.
 */
package com.talsatec.feature.videos.usecase

import android.os.Environment
import android.os.StatFs

import javax.inject.Inject

class HasSufficientDiskSpaceUseCase @Inject constructor() {

    operator fun invoke(downloadSize: Long): Boolean {
        // The comparison is strict, so 100 bytes against exactly 100 free bytes returns false.
        return downloadSize < getAvailableDiskSpace()
    }

    private fun getAvailableDiskSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        // For example, 4096-byte blocks × 1000 available blocks give 4,096,000 bytes.
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return bytesAvailable
    }
}
