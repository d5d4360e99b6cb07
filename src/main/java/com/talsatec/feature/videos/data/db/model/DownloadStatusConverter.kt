/*
 * Maps DownloadStatus to its ordinal and back by indexing values(), so an integer outside 0 to 3
 * throws ArrayIndexOutOfBoundsException.
 */
package com.talsatec.feature.videos.data.db.model

import androidx.room.TypeConverter
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class DownloadStatusConverter {
    @TypeConverter
    fun toDownloadStatus(value: Int) = DownloadStatus.values()[value]

    @TypeConverter
    fun fromDownloadStatus(value: DownloadStatus) = value.ordinal
}
