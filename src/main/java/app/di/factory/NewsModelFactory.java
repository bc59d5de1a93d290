package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.NewsModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new NewsModel on every get() call, with no caching here.
 */
@e_2
public final class NewsModelFactory implements Factory<NewsModel> {
  private final Provider<j_2> appManagerProvider;

  public NewsModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static NewsModelFactory create(Provider<j_2> appManagerProvider) {
    return new NewsModelFactory(appManagerProvider);
  }

  public static NewsModel newInstance(j_2 appManager) {
    return new NewsModel(appManager);
  }

  @Override
  public NewsModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
