/*
 * Marks a message bubble's place in a group: first, middle, last, or standing alone.
 */
package com.talsatec.chat.data.local

enum class MessageBubbleStyle {
    FIRST, MIDDLE, LAST, INDIVIDUAL
}
