/*
 * A Gson ExclusionStrategy that judges fields one by one; whole classes are never skipped.
 */
package com.beldarix.util.customAnnotaion;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Makes Gson skip every field marked with @Exclude.
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // This works because Exclude is retained at runtime.
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
