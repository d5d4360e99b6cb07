/*
 * Pairs a presenter that fetches form templates and can be detached with a view that shows the
 * result or handles unauthorized requests.
 */
package com.talsatec.athlete.report.forms;

import com.talsatec.athlete.model.FormTemplateResult;

public interface FormTemplatesContract {

    interface Presenter {

        void obtainFormTemplates();

        void onDestroy();
    }

    interface View {

        void showFormTemplates(FormTemplateResult result);

        void onRequestUnauthorized();
    }
}
