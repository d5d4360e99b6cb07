/*
 * Marker annotation for types, methods and constructors; runtime retention keeps it readable by
 * reflection after the class is loaded, and @Documented puts it in Javadoc.
 */
package com.talsatec.network.common.testing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.METHOD,ElementType.CONSTRUCTOR})
public @interface ExcludeJavaFromJacocoGeneratedReport {}
