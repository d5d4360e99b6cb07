/*
 * Holds one PhoneHomeEvent as a request object, storing it exactly as passed to the constructor.
 */
package com.talsatec.athlete.api.model;

import com.talsatec.athlete.model.PhoneHomeEvent;

public class PhoneHomeEventRequest {
    protected PhoneHomeEvent event;

    public PhoneHomeEventRequest(
        PhoneHomeEvent event
    ) {
        this.event = event;
    }
}
