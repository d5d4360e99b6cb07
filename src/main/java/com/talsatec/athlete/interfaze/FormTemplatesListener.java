/*
 * Single-method callback that receives the FormTemplate reported as selected.
 */
package com.talsatec.athlete.interfaze;

import com.talsatec.athlete.model.FormTemplate;

public interface FormTemplatesListener {
    void didSelectTemplate(FormTemplate template);
}
