package com.talsatec.chat.ui.views

// Entity class to store the RecyclerView and empty state view states of the ChatListView
object ChatListViewEntity {
    /**
     * All fields start null and are shared process-wide, since this is a singleton object.
     */
    var recyclerViewVisibility: Int? = null
    var emptyStateVisibility: Int? = null
    var emptyStateTitle: String? = null
    var showProgressBar: Boolean? = null
}
