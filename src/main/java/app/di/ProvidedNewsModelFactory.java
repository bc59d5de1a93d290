/*
 * Builds the NewsContract.NewsModel2 binding from NewsModule and a Provider of the concrete
 * NewsModel. Each get() fetches a model, runs it through provideNewsModel, and null-checks the
 * answer.
 */
package app.di;

import app.contract.NewsContract;
import com.smart.dntz.mvp.model.NewsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NewsModule.provideNewsModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvidedNewsModelFactory implements Factory<NewsContract.NewsModel2> {
  private final NewsModule module;

  private final Provider<NewsModel> modelProvider;

  public ProvidedNewsModelFactory(NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsContract.NewsModel2 get() {
    return provideNewsModel(module, modelProvider.get());
  }

  public static ProvidedNewsModelFactory create(NewsModule module,
      Provider<NewsModel> modelProvider) {
    return new ProvidedNewsModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory. Given a module and a model that is already built, it does the same
   * conversion and check as get() and returns the module's value unchanged.
   */
  public static NewsContract.NewsModel2 provideNewsModel(NewsModule instance, NewsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsModel(model));
  }
}
