/*
 * Tags a squadMemberList as Read or Unread; being sealed, matches on it can be exhaustive.
 */
package com.talsatec.chat.models

sealed class KMLMessageInfoItem (open val squadMemberList: List<String>) {
    data class Read(override val squadMemberList: List<String>) : KMLMessageInfoItem(squadMemberList)
    data class Unread(override val squadMemberList: List<String>) : KMLMessageInfoItem(squadMemberList)
}
