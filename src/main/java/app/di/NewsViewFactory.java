/*
 * Hands the news view to Dagger: get() passes the stored NewsModule to the static provideNewsView,
 * and create() only wraps the constructor.
 */
package app.di;

import app.contract.NewsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NewsModule.provideNewsView(). Every get() returns the view the module was built with.
 */
@DaggerGenerated
public final class NewsViewFactory implements Factory<NewsContract.NewsView> {
  /**
   * Set once at construction; the factory keeps no other state.
   */
  private final NewsModule module;

  public NewsViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.NewsView get() {
    return provideNewsView(module);
  }

  public static NewsViewFactory create(NewsModule module) {
    return new NewsViewFactory(module);
  }

  public static NewsContract.NewsView provideNewsView(NewsModule instance) {
    // NullPointerException is thrown here when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsView());
  }
}
