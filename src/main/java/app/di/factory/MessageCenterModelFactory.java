package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new MessageCenterModel on every get() call, with no caching here.
 */
@e_2
public final class MessageCenterModelFactory implements Factory<MessageCenterModel> {
  private final Provider<j_2> appManagerProvider;

  public MessageCenterModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MessageCenterModelFactory create(Provider<j_2> appManagerProvider) {
    return new MessageCenterModelFactory(appManagerProvider);
  }

  public static MessageCenterModel newInstance(j_2 appManager) {
    return new MessageCenterModel(appManager);
  }

  @Override
  public MessageCenterModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
