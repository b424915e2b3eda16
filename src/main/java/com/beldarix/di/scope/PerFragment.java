/*
 * Runtime-retained Dagger scope; a component annotated with it keeps one instance of each binding
 * marked with it.
 */
package com.beldarix.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
