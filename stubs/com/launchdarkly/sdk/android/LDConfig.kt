// Stand-in for the LaunchDarkly Android SDK LDConfig: the client's mobile key.
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String) {
    /**
     * autoEnvAttributes is ignored here; the SDK adds device context to the evaluation context
     * when Enabled.
     */
    class Builder(autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey = ""

        fun mobileKey(mobileKey: String) = apply { this.mobileKey = mobileKey }

        fun build() = LDConfig(mobileKey)
    }
}
