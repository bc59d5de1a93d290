/*
 * Produces NewsModel objects for Dagger injection. get() reads the stored IRepositoryManager
 * provider and hands the manager to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModelFactory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public NewsModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static NewsModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new NewsModelFactory(appManagerProvider);
  }

  public static NewsModel newInstance(IRepositoryManager appManager) {
    return new NewsModel(appManager);
  }

  /**
   * Builds a new model on each call rather than returning a shared one.
   */
  @Override
  public NewsModel get() {
    return newInstance(appManagerProvider.get());
  }
}
