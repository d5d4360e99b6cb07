/*
 * Base for fragments that need to know whether they are attached and whether the device has a
 * network connection.
 */
package com.talsatec.athlete.ui.fragment;

import com.talsatec.athlete.AthleteApplication;
import com.talsatec.athlete.data.network.NetworkUtil;
import com.talsatec.athlete.ui.activity.BaseActivity;

public abstract class MainBaseFragment extends Hilt_MainBaseFragment {

    protected boolean isAliveAndConnected() {
        return getAthleteApplication() != null && NetworkUtil.isConnected(requireActivity());
    }

    @Deprecated
    protected AthleteApplication getAthleteApplication() {
        // Expects the host to be a BaseActivity; the cast is not checked first.
        if (getActivity() == null) {
            return null;
        } else {
            return ((BaseActivity) requireActivity()).getAthleteApplication();
        }
    }
}
