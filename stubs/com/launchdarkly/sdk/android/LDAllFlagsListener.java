// Stand-in for the LaunchDarkly Android SDK LDAllFlagsListener: hears the keys of changed flags.
package com.launchdarkly.sdk.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}
