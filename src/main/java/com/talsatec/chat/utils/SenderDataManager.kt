/*
 * Gives each sender id a fixed colour, built the first time it is asked for and then cached in a
 * process-wide map.
 */
package com.talsatec.chat.utils

import android.graphics.Color
import javax.inject.Singleton
import kotlin.random.Random

private const val RANDOM_LIMIT = 256

@Singleton
object SenderDataManager {

    private val senderDataMap: HashMap<String, Int> = hashMapOf()

    fun getSenderDataMap(): HashMap<String, Int> = senderDataMap

    /**
     * Cache lookup first, so each id's colour is generated at most once.
     */
    fun getSenderData(senderId: String): Int {
        var senderData = senderDataMap[senderId]
        if (senderData == null) {
            senderData = getSenderNameColor(senderId)
            senderDataMap[senderId] = senderData
        }
        return senderData
    }

    private fun getSenderNameColor(senderId: String): Int {
        // Only the id's digits seed the generator, so ids with the same digits share a colour, and
        // ids with no digits all use seed 0.
        val senderIdFiltered = senderId.filter { char -> char.isDigit() }.takeIf { it.isNotEmpty() }
        val random = Random(senderIdFiltered?.toLong() ?: 0L)
        val red = random.nextInt(RANDOM_LIMIT)
        val blue = random.nextInt(RANDOM_LIMIT)
        val green = random.nextInt(RANDOM_LIMIT)
        return Color.rgb(red, blue, green)
    }
}
