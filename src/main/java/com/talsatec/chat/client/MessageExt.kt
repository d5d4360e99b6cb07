/*
 * Tells whether a Twilio message has at least one media attachment.
 */
package com.talsatec.chat.client

import com.twilio.conversations.Message

fun Message.hasMedia(): Boolean = this.attachedMedia.isNotEmpty()
