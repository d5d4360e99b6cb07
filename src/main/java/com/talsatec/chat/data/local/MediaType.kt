/*
 * Lists the three media kinds, image, video and audio, that full-screen media arguments use.
 */
package com.talsatec.chat.data.local

enum class MediaType {
    IMAGE, VIDEO, AUDIO
}
