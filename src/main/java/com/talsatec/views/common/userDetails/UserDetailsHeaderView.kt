/*
 * Inflates a fixed layout into this frame and shows a user's name, username and initials. Every
 * constructor inflates the layout and looks up the three text views, so setUserDetails works any
 * time after construction.
 */
package com.talsatec.views.common.userDetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.talsatec.views.common.R

class UserDetailsHeaderView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    /**
     * Assigned in inflateLayout, which every constructor calls.
     */
    private lateinit var avatarTV: TextView
    private lateinit var nameTV: TextView
    private lateinit var usernameTV: TextView

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.user_details_header_view, this, true)

        avatarTV = findViewById(R.id.user_details_header_avatar_tv)
        nameTV = findViewById(R.id.user_details_header_name_tv)
        usernameTV = findViewById(R.id.user_details_header_username_tv)
    }

    /**
     * Writes the strings straight into the text views, with the third going to the avatar view.
     */
    fun setUserDetails(athleteName: String, username: String, intials: String) {
        nameTV.text = athleteName
        usernameTV.text = username
        avatarTV.text = intials
    }
}
