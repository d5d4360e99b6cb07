/*
 * Source-only annotation grouping int codes 1 to 4 for stiffness, soreness, injury and pain.
 */
package com.talsatec.athlete.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IndicationType {
    public static final int STIFFNESS = 1;
    public static final int SORENESS = 2;
    public static final int INJURY = 3;
    public static final int PAIN = 4;
}
