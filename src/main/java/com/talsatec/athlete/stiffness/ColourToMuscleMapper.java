/*
 * Looks up which body part a colour picked from the body map belongs to, using one colour table
 * for the front view and one for the back. Both tables are filled once in the constructor, keyed
 * by the colour's ARGB int, and each holds a string resource id. getFrontMuscle and getBackMuscle
 * pick the table and share the lookup in getMuscle, which returns NOT_FOUND for any colour not
 * listed. Because the tables are separate, a colour only has meaning together with the side it was
 * taken from.
 */
package com.talsatec.athlete.stiffness;

import android.graphics.Color;
import android.util.SparseArray;

import com.talsatec.athlete.common.R;

/**
 * Maps colour values from the body map to their associated muscle
 */
class ColourToMuscleMapper {
    /**
     * Callers compare against this to detect a colour that is not in the chosen table.
     */
    static final int NOT_FOUND = -1;

    /**
     * Keys are parsed colour ints and values are R.string ids. SparseArray keeps the int keys
     * unboxed, though the values are boxed Integers.
     */
    private SparseArray<Integer> colourToMuscleFrontMap;
    private SparseArray<Integer> colourToMuscleBackMap;

    /**
     * Fills both tables here so every lookup method can assume they exist.
     */
    ColourToMuscleMapper() {
        initFrontMap();
        initBackMap();
    }

    /**
     * Each put stores the ARGB int of a front-view colour against the string id of its part.
     * Putting a colour that is already a key replaces the earlier entry, so each colour must stay
     * unique within this table.
     */
    private void initFrontMap() {
        colourToMuscleFrontMap = new SparseArray<>();
        colourToMuscleFrontMap.put(getIntColor("#AA27AA"), R.string.body_map_head);
        colourToMuscleFrontMap.put(getIntColor("#FFCB4F"), R.string.body_map_neck);
        colourToMuscleFrontMap.put(getIntColor("#ABEB00"), R.string.body_map_right_anterior_shoulder);
        colourToMuscleFrontMap.put(getIntColor("#55BBBB"), R.string.body_map_right_pectoral);
        colourToMuscleFrontMap.put(getIntColor("#FF37CC"), R.string.body_map_left_pectoral);
        colourToMuscleFrontMap.put(getIntColor("#276275"), R.string.body_map_left_anterior_shoulder);
        colourToMuscleFrontMap.put(getIntColor("#740D26"), R.string.body_map_right_upper_anterior_arm);
        colourToMuscleFrontMap.put(getIntColor("#FFE35F"), R.string.body_map_right_oblique);
        colourToMuscleFrontMap.put(getIntColor("#8F3200"), R.string.body_map_abdominal);
        colourToMuscleFrontMap.put(getIntColor("#129500"), R.string.body_map_left_oblique);
        colourToMuscleFrontMap.put(getIntColor("#B4C9FF"), R.string.body_map_left_upper_anterior_arm);
        colourToMuscleFrontMap.put(getIntColor("#1133FF"), R.string.body_map_right_forearm);
        colourToMuscleFrontMap.put(getIntColor("#EAFB00"), R.string.body_map_left_forearm);
        colourToMuscleFrontMap.put(getIntColor("#FF6C00"), R.string.body_map_right_hand);
        colourToMuscleFrontMap.put(getIntColor("#145302"), R.string.body_map_right_anterior_thigh);
        colourToMuscleFrontMap.put(getIntColor("#30A00F"), R.string.body_map_right_groin);
        colourToMuscleFrontMap.put(getIntColor("#151515"), R.string.body_map_pubic);
        colourToMuscleFrontMap.put(getIntColor("#00E4FF"), R.string.body_map_left_groin);
        colourToMuscleFrontMap.put(getIntColor("#024A53"), R.string.body_map_left_anterior_thigh);
        colourToMuscleFrontMap.put(getIntColor("#4E272B"), R.string.body_map_left_hand);
        colourToMuscleFrontMap.put(getIntColor("#FF2500"), R.string.body_map_right_knee);
        colourToMuscleFrontMap.put(getIntColor("#01FCF0"), R.string.body_map_left_knee);
        colourToMuscleFrontMap.put(getIntColor("#0242FF"), R.string.body_map_right_anterior_lower_leg);
        colourToMuscleFrontMap.put(getIntColor("#7E703C"), R.string.body_map_left_anterior_lower_leg);
        colourToMuscleFrontMap.put(getIntColor("#DFFB06"), R.string.body_map_right_ankle);
        colourToMuscleFrontMap.put(getIntColor("#CDCDCD"), R.string.body_map_left_ankle);
        colourToMuscleFrontMap.put(getIntColor("#200A56"), R.string.body_map_right_foot);
        colourToMuscleFrontMap.put(getIntColor("#3F5A81"), R.string.body_map_left_foot);
    }

    /**
     * The back table reuses the forearm and hand string ids from the front table under different
     * colours, so the same part can be reported from either view.
     */
    private void initBackMap() {
        colourToMuscleBackMap = new SparseArray<>();
        colourToMuscleBackMap.put(getIntColor("#FF9901"), R.string.body_map_back_of_head);
        colourToMuscleBackMap.put(getIntColor("#66CCFF"), R.string.body_map_posterior_neck);
        colourToMuscleBackMap.put(getIntColor("#9AFA33"), R.string.body_map_left_posterior_shoulder);
        colourToMuscleBackMap.put(getIntColor("#FF4800"), R.string.body_map_thoracic_spine);
        colourToMuscleBackMap.put(getIntColor("#009900"), R.string.body_map_right_posterior_shoulder);
        colourToMuscleBackMap.put(getIntColor("#B748C4"), R.string.body_map_left_upper_posterior_arm);
        colourToMuscleBackMap.put(getIntColor("#3266CC"), R.string.body_map_left_posterior_chest_and_obliques);
        colourToMuscleBackMap.put(getIntColor("#CC6600"), R.string.body_map_right_posterior_chest_and_obliques);
        colourToMuscleBackMap.put(getIntColor("#FF3CEA"), R.string.body_map_right_upper_posterior_arm);
        colourToMuscleBackMap.put(getIntColor("#003300"), R.string.body_map_left_forearm);
        colourToMuscleBackMap.put(getIntColor("#330200"), R.string.body_map_right_forearm);
        colourToMuscleBackMap.put(getIntColor("#CC99FF"), R.string.body_map_left_hand);
        colourToMuscleBackMap.put(getIntColor("#000332"), R.string.body_map_left_buttock);
        colourToMuscleBackMap.put(getIntColor("#FFCC33"), R.string.body_map_right_buttock);
        colourToMuscleBackMap.put(getIntColor("#67FB99"), R.string.body_map_right_hand);
        colourToMuscleBackMap.put(getIntColor("#EA220F"), R.string.body_map_left_posterior_thigh);
        colourToMuscleBackMap.put(getIntColor("#FF6699"), R.string.body_map_right_posterior_thigh);
        colourToMuscleBackMap.put(getIntColor("#666699"), R.string.body_map_left_posterior_lower_leg);
        colourToMuscleBackMap.put(getIntColor("#FFFB01"), R.string.body_map_right_posterior_lower_leg);
        colourToMuscleBackMap.put(getIntColor("#FFCCFF"), R.string.body_map_left_ankle_achilles);
        colourToMuscleBackMap.put(getIntColor("#332B00"), R.string.body_map_right_ankle_achilles);
        colourToMuscleBackMap.put(getIntColor("#14395F"), R.string.body_map_left_heel_foot);
        colourToMuscleBackMap.put(getIntColor("#CED2DC"), R.string.body_map_right_heel_foot);
        colourToMuscleBackMap.put(getIntColor("#0E478A"), R.string.body_map_lumbar_spine_and_pelvis);
    }

    /**
     * Looks a colour up in the back table only. A front-view colour gives NOT_FOUND unless it is
     * also listed here.
     */
    int getBackMuscle(int bodyPart) {
        return getMuscle(colourToMuscleBackMap, bodyPart);
    }

    int getFrontMuscle(int bodyPart) {
        return getMuscle(colourToMuscleFrontMap, bodyPart);
    }

    /**
     * SparseArray.get returns null for a missing key, so the null check comes first, because
     * unboxing a null Integer would throw. A hit returns the stored string id.
     */
    private int getMuscle(SparseArray<Integer> arrayMap, int bodyPart) {
        if (arrayMap.get(bodyPart) != null) {
            return arrayMap.get(bodyPart);
        }

        return NOT_FOUND;
    }

    /**
     * Color.parseColor turns "#RRGGBB" into 0xFFRRGGBB with alpha fully opaque, so a sampled pixel
     * matches only if it is also opaque and exactly that colour. An unparsable string throws
     * IllegalArgumentException.
     */
    private Integer getIntColor(String value) {
        return Color.parseColor(value);
    }
}
