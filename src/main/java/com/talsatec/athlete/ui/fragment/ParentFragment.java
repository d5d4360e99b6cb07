package com.talsatec.athlete.ui.fragment;

/**
 * Base of the fragments hosted as the parent screen of a report flow.
 */
public abstract class ParentFragment extends BaseFragment {
}
