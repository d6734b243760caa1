/*
 * Method and constructor annotation with three optional elements: two strings that default to
 * empty and pure, which defaults to false. It is not visible to runtime reflection.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于描述方法是否产生副作用的注解。
 */
@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface SideEffects {
    String mutates() default "";

    String value() default "";

    boolean pure() default false;
}
