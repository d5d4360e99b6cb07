/*
 * Exposes the content URI authority for chat files, and ChatFileProvider implements it.
 */
package com.talsatec.athlete.common.chat

interface IChatFileProvider {

  val uriContentAuthority: String
}
