package com.talsatec.chat.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Common base of the chat fragments.
 */
abstract class BaseCustomFragment : Fragment()
