/*
 * Declares the forms feature flag key; as a data class, flags with equal strings compare equal.
 */
package com.talsatec.feature.forms.featureflags

import com.talsatec.network.featureflag.FeatureFlagManager

data class FormFeatureFlag(override val flag: String) : FeatureFlagManager.FeatureFlag {
    companion object {
        val MOBILE_MEDICAL_FORMS_NEW_ENDPOINTS = FormFeatureFlag("mobile-medical-forms-new-endpoints")
    }
}
