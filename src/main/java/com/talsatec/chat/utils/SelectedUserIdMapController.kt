/*
 * Keeps one process-wide set of selected user ids that callers toggle, add to, remove from or
 * clear.
 */
package com.talsatec.chat.utils

internal object SelectedUserIdMapController {

    private val selectedUserIdMap = HashSet<String>()

    /**
     * Returns the backing set itself, so a caller that changes it changes the shared selection.
     */
    fun getAllSelectedUserIds(): HashSet<String> = selectedUserIdMap
    fun clearSelectedMap() = selectedUserIdMap.clear()
    /**
     * Toggles the id: present ids are removed and absent ones added.
     */
    fun updateSelectedUserId(userId: String) {
        if (selectedUserIdMap.contains(userId)) {
            selectedUserIdMap.remove(userId)
        } else {
            selectedUserIdMap.add(userId)
        }
    }

    fun addUserId(userId: String) {
        selectedUserIdMap.add(userId)
    }

    fun removeUserId(userId: String) {
        selectedUserIdMap.remove(userId)
    }
}
