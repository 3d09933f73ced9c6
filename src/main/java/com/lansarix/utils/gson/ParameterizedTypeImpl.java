/*
 * Describes a generic type at runtime as a raw class plus type arguments; for example,
 * BaseResponse with {String} stands for BaseResponse<String>. The owner type is always null, which
 * fits top-level classes.
 */
package com.lansarix.utils.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
        this.rawType = rawType;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        if (typeArguments == null) {
            typeArguments = new Type[0];
        }

        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns the stored array itself, so callers that change its elements change this
        // instance.
        return this.typeArguments;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
