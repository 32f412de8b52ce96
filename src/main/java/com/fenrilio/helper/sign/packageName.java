/*
 * Declares a runtime-retained class annotation holding one string, which reflection can read from
 * annotated classes and, through @Inherited, from their subclasses.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 包名签名校验注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Inherited
public @interface packageName {
    // Applies when the annotation is written without an argument.
    String value() default "631f2952b8fdf37b9393158ecbd4f86c";
}
