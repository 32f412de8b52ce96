/*
 * A runtime-retained, inherited class annotation, so the three values in seconds can be read by
 * reflection on a request type or on any of its subclasses.
 */
package com.fenrilio.helper.http.note;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 单个接口的超时（秒），没有此注解的接口用 Http 的默认值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Inherited
public @interface HttpTimeout {
    int connect();

    int read();

    int write();
}
