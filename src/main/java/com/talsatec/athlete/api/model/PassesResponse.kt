/*
 * Holds the mutable list of access passes from one response body.
 */
package com.talsatec.athlete.api.model

import com.talsatec.athlete.model.AccessPass

import java.util.ArrayList

data class PassesResponse(var passes: ArrayList<AccessPass>)
