/*
 * A runtime-retained, inherited class annotation, so it can be read by reflection on a request
 * type and also on any subclass of it.
 */
package com.fenrilio.helper.http.note;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口路径，接在基础地址之后，例如 "newapi/sindex"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Inherited
public @interface HttpInlet {
    String value();
}
