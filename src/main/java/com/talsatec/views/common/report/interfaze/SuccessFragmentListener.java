/*
 * Callbacks to ask for a success tick animation with a text and to report that it finished.
 */
package com.talsatec.views.common.report.interfaze;

public interface SuccessFragmentListener {

    void didAnimateSuccessTick();

    void animateSuccessTick(String text);
}
