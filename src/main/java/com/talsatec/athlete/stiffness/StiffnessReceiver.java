/*
 * Receives broadcast intents for body-map stiffness changes and turns each one into a call to one
 * of four abstract hooks that a subclass implements. The action string picks the hook and the
 * extras become its arguments. Actions not listed in Action are ignored.
 */
package com.talsatec.athlete.stiffness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class StiffnessReceiver extends BroadcastReceiver {

    /**
     * Default given to any stiffness extra the intent lacks, so subclasses see this value rather
     * than an exception.
     */
    public static final int NO_STIFFNESS_VALUE = -1;

    /**
     * A sender must set one of these as the intent action for onReceive to react.
     */
    public interface Action {
        String UPDATE_STIFFNESS = "update_stiffness";
        String ADD_STIFFNESS = "add_stiffness";
        String REMOVE_STIFFNESS = "remove_stiffness";
        String SHOW_STIFFNESS_SELECTOR = "show_stiffness_selector";
    }

    public interface Extra {
        String MUSCLE_NAME = "muscle_name";
        String STIFFNESS_VALUE = "stiffness_value";
        String PREVIOUS_MUSCLE_NAME = "previous_muscle_name";
        String PREVIOUS_STIFFNESS_VALUE = "previous_stiffness_value";
        String INDICATION_TYPE = "indication_type";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // String extras come back null when absent, while the indication type defaults to 1,
        // matching the default in BodyMapState.builder().
        if (Action.UPDATE_STIFFNESS.equals(intent.getAction())) {
            updateStiffness(intent.getStringExtra(Extra.MUSCLE_NAME),
                    intent.getIntExtra(Extra.STIFFNESS_VALUE, NO_STIFFNESS_VALUE),
                    intent.getStringExtra(Extra.PREVIOUS_MUSCLE_NAME),
                    intent.getIntExtra(Extra.PREVIOUS_STIFFNESS_VALUE, NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, 1));
        } else if (Action.ADD_STIFFNESS.equals(intent.getAction())) {
            addStiffness(intent.getStringExtra(Extra.MUSCLE_NAME), intent.getIntExtra(Extra.STIFFNESS_VALUE, NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, 1));
        } else if (Action.REMOVE_STIFFNESS.equals(intent.getAction())) {
            // Removal needs only the muscle name, so any stiffness or indication type extras are
            // not read.
            removeStiffness(intent.getStringExtra(Extra.MUSCLE_NAME));
        } else if (Action.SHOW_STIFFNESS_SELECTOR.equals(intent.getAction())) {
            showStiffnessSelector(intent.getStringExtra(Extra.MUSCLE_NAME), intent.getIntExtra(Extra.STIFFNESS_VALUE, NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, 1));
        }
    }

    protected abstract void updateStiffness(String muscleName, int stiffnessValue, String previousMuscleName, int previousStiffnessValue, int indicationType);

    protected abstract void addStiffness(String muscleName, int stiffnessValue, int indicationType);

    protected abstract void removeStiffness(String muscleName);

    protected abstract void showStiffnessSelector(String muscleName, int stiffnessValue, int indicationType);
}
