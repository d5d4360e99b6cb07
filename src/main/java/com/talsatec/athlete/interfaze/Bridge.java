/*
 * Declares the callbacks a host implements so other code can toggle a progress indicator and open
 * the passes, training session, musculoskeletal and well-being screens.
 */
package com.talsatec.athlete.interfaze;

import android.view.View;

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

@ExcludeFromJacocoGeneratedReport
public interface Bridge {
    enum Action
    {
        BACK_TO_HOME
    }

    void showProgress(boolean show);
    void showProgress(boolean show, View view);

    void openPasses();

    void openTrainingSession(int id, String occuredAt);

    void openMusculoskeletal();

    void openWellBeingQuestionnaire();
}
