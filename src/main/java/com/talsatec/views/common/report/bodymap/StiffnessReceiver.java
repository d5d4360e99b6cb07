package com.talsatec.views.common.report.bodymap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talsatec.views.common.report.IndicationType;

/**
 * Abstract {@link BroadcastReceiver} that provides the Extras and Actions
 * to be associated along with the intents in the Activity.
 * <p>
 * To update your views along with the broadcasted actions, extend this class
 * in your Activity and override the methods.
 */
public abstract class StiffnessReceiver extends BroadcastReceiver {

    /**
     * Default used when an intent carries no stiffness extra.
     */
    public static final int NO_STIFFNESS_VALUE = -1;

    /**
     * Intent extra keys read in onReceive; a sender has to use these exact strings.
     */
    public interface Extra {
        /** The muscle name related to the update */
        String MUSCLE_NAME = "muscle_name";

        /** The stiffness value received in the update. Has a type of #int */
        String STIFFNESS_VALUE = "stiffness_value";

        /**
         * Read only for UPDATE_STIFFNESS, where it is null if the extra is absent.
         */
        String PREVIOUS_MUSCLE_NAME = "previous_muscle_name";

        /**
         * Int extra that falls back to NO_STIFFNESS_VALUE when absent.
         */
        String PREVIOUS_STIFFNESS_VALUE = "previous_stiffness_value";

        /**
         * Int extra holding an IndicationType value; it falls back to STIFFNESS when absent.
         */
        String INDICATION_TYPE = "indication_type";
    }

    /**
     * Intent action strings. These are plain, non-namespaced names, so the receiver's IntentFilter
     * decides which sources can reach it.
     */
    public interface Action {
        /** Updates values for a given muscle name */
        String UPDATE_STIFFNESS = "update_stiffness";

        /** Adds a stiffness for a given muscle name */
        String ADD_STIFFNESS = "add_stiffness";

        /** Removes a stiffness for a given muscle name */
        String REMOVE_STIFFNESS = "remove_stiffness";

        /**
         * Asks the subclass to open the selector for a muscle, with its current value and
         * indication type.
         */
        String SHOW_STIFFNESS_SELECTOR = "show_stiffness_selector";

    }

    /**
     * Any unknown or null action is ignored without error. String extras may be null, and the
     * abstract methods must accept that.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Action.UPDATE_STIFFNESS.equals(intent.getAction())) {
            updateStiffness(
                    intent.getStringExtra(Extra.MUSCLE_NAME),
                    intent.getIntExtra(Extra.STIFFNESS_VALUE, StiffnessReceiver.NO_STIFFNESS_VALUE),
                    intent.getStringExtra(Extra.PREVIOUS_MUSCLE_NAME),
                    intent.getIntExtra(Extra.PREVIOUS_STIFFNESS_VALUE, StiffnessReceiver.NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, IndicationType.STIFFNESS)
            );
        } else if (Action.ADD_STIFFNESS.equals(intent.getAction())) {
            addStiffness(
                    intent.getStringExtra(Extra.MUSCLE_NAME),
                    intent.getIntExtra(Extra.STIFFNESS_VALUE, StiffnessReceiver.NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, IndicationType.STIFFNESS)
            );
        } else if (Action.REMOVE_STIFFNESS.equals(intent.getAction())) {
            removeStiffness(intent.getStringExtra(Extra.MUSCLE_NAME));
        } else if (Action.SHOW_STIFFNESS_SELECTOR.equals(intent.getAction())) {
            showStiffnessSelector(
                    intent.getStringExtra(Extra.MUSCLE_NAME),
                    intent.getIntExtra(Extra.STIFFNESS_VALUE, StiffnessReceiver.NO_STIFFNESS_VALUE),
                    intent.getIntExtra(Extra.INDICATION_TYPE, IndicationType.STIFFNESS)
            );
        }
    }

    /**
     * Called when a stiffness has been updated for the given muscle
     *
     * @param muscleName      the muscle name being updated
     * @param value           the new indication value
     * @param prevMuscleName  the muscle name before being updated
     * @param prevValue       the indication value before the update
     * @param indicationType the type of selection indication requested
     */
    protected abstract void updateStiffness(String muscleName, int value,
                                            String prevMuscleName, int prevValue, @IndicationType int indicationType);

    /**
     * Called when a stiffness has been added for the given muscle
     *
     * @param muscleName the muscle name being added
     * @param value      the indication value
     */
    protected abstract void addStiffness(String muscleName, int value, @IndicationType int indicationType);

    /**
    * Called when a stiffness has been removed for the given muscle
    *
    * @param muscleName the muscle name being removed
    */
    protected abstract void removeStiffness(String muscleName);

    /**
     * Shows the stiffness selector view for the muscle passed in.
     *
     * @param muscleName the name of the muscle.
     * @param stiffnessValue the current stiffness value for the muscle.
     * @param indicationType the type of selection indication requested
     */
    protected abstract void showStiffnessSelector(String muscleName, int stiffnessValue, @IndicationType int indicationType);

}
