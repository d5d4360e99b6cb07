/*
 * Reports whether a UI test class can be loaded, and caches the answer after the first check.
 */
package com.talsatec.athlete.utility;

import java.util.concurrent.atomic.AtomicBoolean;

public class UITestChecker {
    private static AtomicBoolean _isRunningUITests;

    public static boolean isRunningUITests() {

        // Concurrent first calls may both run the class lookup, but they store the same answer.
        if (_isRunningUITests == null) {
            try {
                Class.forName("com.talsatec.athlete.AbstractMainActivityTest");
                _isRunningUITests = new AtomicBoolean(true);
            } catch (ClassNotFoundException error) {
                _isRunningUITests = new AtomicBoolean(false);
            }
        }

        return _isRunningUITests.get();

    }
}
