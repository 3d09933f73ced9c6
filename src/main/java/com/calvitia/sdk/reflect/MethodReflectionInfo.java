package com.calvitia.sdk.reflect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the parameter types of the bound method or constructor as class names, for types that
 * cannot be named as class literals (hidden classes). Primitive types are given by their keyword
 * ("int", "long", ...), arrays by their JVM name ("[I").
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MethodReflectionInfo {
    String[] value();
}
