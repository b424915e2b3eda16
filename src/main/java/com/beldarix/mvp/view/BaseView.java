/*
 * Declares an empty interface that FunctionView and RecyclerLoaderView extend.
 */
package com.beldarix.mvp.view;

public interface BaseView {
}
