/*
 * Hands the message center detail view to Dagger as a MessageDetailContract.MessageDetailView:
 * get() sends the stored module to the static provideMessageCenterDetailView, which reads the view
 * from it and checks for null.
 */
package app.di;

import app.contract.MessageDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MessageCenterDetailModule.provideMessageCenterDetailView(). Every get() returns the
 * view the module was built with.
 */
@DaggerGenerated
public final class MessageCenterDetailViewFactory implements Factory<MessageDetailContract.MessageDetailView> {
  private final MessageCenterDetailModule module;

  public MessageCenterDetailViewFactory(MessageCenterDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.MessageDetailView get() {
    return provideMessageCenterDetailView(module);
  }

  public static MessageCenterDetailViewFactory create(MessageCenterDetailModule module) {
    return new MessageCenterDetailViewFactory(module);
  }

  public static MessageDetailContract.MessageDetailView provideMessageCenterDetailView(
      MessageCenterDetailModule instance) {
    // A module built with a null view makes every get() throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCenterDetailView());
  }
}
