/*
 * Supplies a FunctionView to Dagger by asking FragmentRecyclerModule for one on each get() call
 * and rejecting a null result. create() builds the factory, and proxyProvideAutorizationView()
 * calls the module directly without the null check.
 */
package com.beldarix.di.module;

import com.beldarix.mvp.view.FunctionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies a FunctionView by delegating to the module's provideAutorizationView().
 */
public final class FragmentRecyclerModule_ProvideAutorizationViewFactory implements Factory<FunctionView> {
  /**
   * Set true in the static block, so every null check guarded by it is skipped.
   */
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final FragmentRecyclerModule module;

  public FragmentRecyclerModule_ProvideAutorizationViewFactory(FragmentRecyclerModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public FunctionView get() {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.<FunctionView>checkNotNull(
        module.provideAutorizationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FunctionView> create(FragmentRecyclerModule module) {
    return new FragmentRecyclerModule_ProvideAutorizationViewFactory(module);
  }

  public static FunctionView proxyProvideAutorizationView(FragmentRecyclerModule module) {
    return module.provideAutorizationView();
  }
}
