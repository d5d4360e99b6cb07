// Stand-in for the LaunchDarkly Android SDK LaunchDarklyException.
package com.launchdarkly.sdk.android

class LaunchDarklyException(message: String) : Exception(message)
