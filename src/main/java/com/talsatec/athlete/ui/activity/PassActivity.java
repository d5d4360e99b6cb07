package com.talsatec.athlete.ui.activity;

import android.os.Bundle;

import com.talsatec.athlete.R;
import com.talsatec.athlete.databinding.ActivityPassBinding;
import com.talsatec.athlete.ui.fragment.PassFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the athlete's access pass ({@link PassFragment}).
 */
@AndroidEntryPoint
public class PassActivity extends Hilt_PassActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPassBinding viewBinding = ActivityPassBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The toolbar is included under its own id and has no title view: the action bar shows the title.
        setSupportActionBar(viewBinding.activityPassToolbar.getRoot());
        // After setSupportActionBar the action bar is non-null, so these calls cannot hit a null
        // bar.
        getSupportActionBar().setTitle(com.talsatec.athlete.common.R.string.passes_single_pass_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            loadFragment(PassFragment.newInstance(), R.id.activity_pass_frame_layout, false, false);
        }
    }
}
