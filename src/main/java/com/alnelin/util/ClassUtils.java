package com.alnelin.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

    /**
     * The class given as first type argument to the nearest parameterized superclass, e.g. List
     * for a class extending ResultCallback2&lt;List&lt;Foo&gt;&gt;. Object.class when that argument is
     * a type variable or no superclass is parameterized.
     */
    public static Class getGenericClass(Class clazz) {
        // The walk goes up because a subclass of the parameterized class has a plain superclass.
        // The first parameterized one wins. A null clazz gives Object.class.
        for (Class c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class) arg;
                }
                if (arg instanceof ParameterizedType) {
                    // A nested generic such as List<Foo> yields only the raw List.
                    return (Class) ((ParameterizedType) arg).getRawType();
                }
                return Object.class;
            }
        }
        return Object.class;
    }
}
