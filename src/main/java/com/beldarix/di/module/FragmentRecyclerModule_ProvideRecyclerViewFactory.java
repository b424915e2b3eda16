/*
 * Hands Dagger a RecyclerLoaderView from FragmentRecyclerModule.provideRecyclerView(), calling the
 * module again for every get() and refusing null; the static proxy calls the module straight, with
 * no null check.
 */
package com.beldarix.di.module;

import com.beldarix.mvp.view.RecyclerLoaderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentRecyclerModule_ProvideRecyclerViewFactory implements Factory<RecyclerLoaderView> {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final FragmentRecyclerModule module;

  public FragmentRecyclerModule_ProvideRecyclerViewFactory(FragmentRecyclerModule module) {
    // With $assertionsOff true this test short-circuits, so a null module is stored and fails only
    // later, when get() dereferences it.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public RecyclerLoaderView get() {
    return Preconditions.<RecyclerLoaderView>checkNotNull(
        module.provideRecyclerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerLoaderView> create(FragmentRecyclerModule module) {
    return new FragmentRecyclerModule_ProvideRecyclerViewFactory(module);
  }

  public static RecyclerLoaderView proxyProvideRecyclerView(FragmentRecyclerModule module) {
    return module.provideRecyclerView();
  }
}
