/*
 * Exposes MessageCenterModule.provideMessageCenterView as a Dagger Factory. The instance get() and
 * the public static helper share one null-checked path into the module.
 */
package app.di;

import app.contract.MessageCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MessageCenterModule.provideMessageCenterView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class ProvidedMessageCenterViewFactory implements Factory<MessageCenterContract.MessageCenterView> {
  private final MessageCenterModule module;

  public ProvidedMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.MessageCenterView get() {
    return provideMessageCenterView(module);
  }

  /**
   * Works like the constructor: it wraps the module and calls nothing on it, so no view is
   * produced until get() is called.
   */
  public static ProvidedMessageCenterViewFactory create(MessageCenterModule module) {
    return new ProvidedMessageCenterViewFactory(module);
  }

  public static MessageCenterContract.MessageCenterView provideMessageCenterView(
      MessageCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCenterView());
  }
}
