/*
 * Single-method, argument-free callback signalled through didAnimateSuccessTick.
 */
package com.talsatec.athlete.interfaze;

public interface SuccessFragmentListener {
    void didAnimateSuccessTick();
}
