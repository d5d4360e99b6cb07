/*
 * Holds the string constants the chat code shares, grouped into nested objects: permission labels,
 * intent extra keys, user type results, media type and file extension names, and two sets that
 * classify extensions as video or image. Nothing here runs logic. Other code compares its own
 * strings against these values, and Kotlin == on strings is exact and case-sensitive, so each
 * value must match its source character for character.
 */
package com.talsatec.chat.utils

object KMLChatStringUtils {

    /**
     * Labels contain spaces and a hyphen, so a lookup matches only the exact spelling, such as
     * "channel user - readonly".
     */
    object UserPermissions {
        const val CHANNEL_ADMIN = "channel admin"
        const val CHANNEL_USER = "channel user"
        const val CHANNEL_USER_READ_ONLY = "channel user - readonly"
    }

    /**
     * Each key's value equals its constant name, so the key written into an intent and the key
     * read back must both come from here to stay in step.
     */
    object IntentExtras {
        const val EXTRAS_KEY_SQUAD_NAME = "EXTRAS_KEY_SQUAD_NAME"
        const val EXTRAS_KEY_SQUAD_LIST = "EXTRAS_KEY_SQUAD_LIST"
        const val EXTRAS_KEY_DIRECT_MESSAGE_LIST = "EXTRAS_KEY_DIRECT_MESSAGE_LIST"
        const val KEY_MEDIA = "KEY_MEDIA"
        const val EXTRAS_KEY_MEDIA_URL = "EXTRAS_KEY_MEDIA_URL"

        const val KEY_EXTRA_NEW_CHANNEL = "KEY_EXTRA_NEW_CHANNEL"
        const val KEY_EXTRA_NEW_PARTICIPANTS_ADDED = "KEY_EXTRA_NEW_PARTICIPANTS_ADDED"
        const val KEY_CONVERSATION_SID = "KEY_CONVERSATION_SID"

        const val KEY_CHANNEL_SNACKBAR_MESSAGE = "KEY_CHANNEL_SNACKBAR_MESSAGE"

        const val KEY_MESSAGE_INDEX = "KEY_MESSAGE_INDEX"

        const val KEY_URL = "KEY_URL"
        const val KEY_EXTRA_CHAT_MESSAGE = "KEY_EXTRA_CHAT_MESSAGE"

        const val KEY_EXTRA_NEW_CHAT = "KEY_EXTRA_NEW_CHAT"
        const val KEY_EXTRA_SELECTED_PARTICIPANTS = "KEY_EXTRA_SELECTED_PARTICIPANTS"

        const val KEY_EXTRA_DIRECT_MESSAGE_CHANNEL = "KEY_EXTRA_DIRECT_MESSAGE_CHANNEL"
    }

    object KitmanUserExtras {
        const val EXTRAS_KEY_CHANNEL_ID_TO_OPEN = "EXTRAS_KEY_CHANNEL_ID_TO_OPEN"

        const val KEY_EXTRA_USER_ID = "KEY_EXTRA_USER_ID"
        const val KEY_EXTRA_ORG_ID = "KEY_EXTRA_ORG_ID"
        const val KEY_EXTRA_CHAT_PUSH_CLIENT = "KEY_EXTRA_CHAT_PUSH_CLIENT"

        const val KEY_EXTRA_CONVERSATION_ID = "KEY_EXTRA_CONVERSATION_ID"
        const val KEY_EXTRA_CHANNEL_ACTION = "KEY_EXTRA_CHANNEL_ACTION"
    }

    /**
     * Uppercase values, so "staff" would not equal TYPE_STAFF.
     */
    object ChatUserTypeResults {
        const val TYPE_STAFF = "STAFF"
        const val TYPE_ATHLETE = "ATHLETE"
    }

    /**
     * Case is mixed: TYPE_IMAGE is "IMAGE" while TYPE_VIDEO, TYPE_FILE and TYPE_AUDIO are
     * lowercase. KMLChatViewUtils compares attachment.fileType with == against these, so a
     * fileType of "VIDEO" would not reach its video branch.
     */
    object MediaTypes {
        const val TYPE_IMAGE = "IMAGE"
        const val TYPE_VIDEO = "video"
        const val TYPE_FILE = "file"
        const val TYPE_AUDIO = "audio"

        const val TYPE_MP4 = "MP4"
        const val TYPE_MOV = "MOV"
        const val TYPE_HEIC = "HEIC"
        const val TYPE_SVG = "SVG"
        const val TYPE_PNG = "PNG"
        const val TYPE_JPEG = "JPEG"
        const val TYPE_JPG = "JPG"
        const val TYPE_TXT = "TXT"
        const val TYPE_PDF = "PDF"
        const val TYPE_CSV = "CSV"
        const val TYPE_XLSX = "XLSX"
        const val TYPE_KEY = "KEY"
        const val TYPE_PAGES = "PAGES"
        const val TYPE_NUMBERS = "NUMBERS"
        const val TYPE_DOCX = "DOCX"
        const val TYPE_XLS = "XLS"
        const val TYPE_DOC = "DOC"
        const val TYPE_ZIP = "ZIP"
        const val TYPE_PPT = "PPT"
        const val TYPE_PPTX = "PPTX"
        const val TYPE_MP3 = "MP3"
        const val TYPE_COMMA = "COMMA"
        const val TYPE_MSWORD = "msword"
    }

    /**
     * setOf gives read-only sets. contains is case-sensitive, so "mp4" is not in SET_VIDEO unless
     * the caller uppercases it first. SET_IMAGE holds the generic "IMAGE" as well as five
     * extensions.
     */
    object MediaTypeSets {
        val SET_VIDEO = setOf(
            MediaTypes.TYPE_MOV,
            MediaTypes.TYPE_MP4
        )

        val SET_IMAGE = setOf(
            MediaTypes.TYPE_IMAGE,
            MediaTypes.TYPE_JPEG,
            MediaTypes.TYPE_JPG,
            MediaTypes.TYPE_PNG,
            MediaTypes.TYPE_SVG,
            MediaTypes.TYPE_HEIC
        )
    }
}
