/*
 * Hosts the stiffness body map screen. The companion's launchBundle writes an optional previous
 * muscle name, an optional previous stiffness value and an indication type under the keys below.
 * onCreate reads the same keys back from the launching intent through lazy properties and passes
 * them to BodyMapFragment.newInstance.
 */
package com.talsatec.athlete.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.LayoutActivityBinding
import com.talsatec.athlete.stiffness.BodyMapFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * These keys are shared by launchBundle and the lazy readers below, so both sides must use the
 * same names.
 */
const val ARG_PREVIOUS_MUSCLE_NAME = "ARG_PREVIOUS_MUSCLE_NAME"
const val ARG_PREVIOUS_VALUE = "ARG_PREVIOUS_VALUE"
const val ARG_INDICATION_TYPE = "ARG_INDICATION_TYPE"

/**
 * Activity for stiffness body map.
 *
 * @see BodyMapFragment for parameters annotations.
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class BodyMapActivity : Hilt_BodyMapActivity() {

    private lateinit var viewBinding: LayoutActivityBinding

    private val previousMuscleName: String? by lazy {
        intent.getStringExtra(ARG_PREVIOUS_MUSCLE_NAME)
    }

    private val previousStiffnessValue: Int? by lazy {
        // A missing extra, or a null one stored by launchBundle, yields the default -1, which maps
        // back to null; any stored -1 also reads as null.
        intent.getIntExtra(ARG_PREVIOUS_VALUE, -1).let { if (it == -1) null else it }
    }

    private val indicationType: Int by lazy {
        // Unlike the stiffness value, a missing type stays -1 and is passed to the fragment
        // unchanged.
        intent.getIntExtra(ARG_INDICATION_TYPE, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // On recreation the fragment manager restores the fragment it already holds, so replacing
        // it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    BodyMapFragment.newInstance(
                        previousMuscleName, previousStiffnessValue, indicationType,
                    ),
                ).commit()
        }
    }

    /**
     * Callers use this to build the intent extras, which keeps the keys matching what onCreate
     * reads.
     */
    companion object {
        /**
         * @param previousMuscleName (Optional)
         *  The name of the muscle that has already been selected.
         * @param previousStiffnessValue (Optional)
         *  The stiffness value for the [previousMuscleName] that has already been registered.
         * @param indicationType Type of indication.
         */
        fun launchBundle(
            previousMuscleName: String? = null,
            previousStiffnessValue: Int? = null,
            indicationType: Int,
        ): Bundle =
            bundleOf(
                ARG_PREVIOUS_MUSCLE_NAME to previousMuscleName,
                ARG_PREVIOUS_VALUE to previousStiffnessValue,
                ARG_INDICATION_TYPE to indicationType,
            )
    }
}
