/*
 * Int constants for four indication kinds, also an annotation for int parameters taking them.
 */
package com.talsatec.views.common.report;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IndicationType {
    int STIFFNESS = 1;
    int SORENESS = 2;
    int INJURY = 3;
    int PAIN = 4;
}
