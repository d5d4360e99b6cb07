/*
 * Declares a single no-argument callback, showHome, for implementers to supply.
 */
package com.talsatec.athlete.home;

public interface HomeBridge {
    void showHome();
}
