/*
 * Hands the ai customer screen's view to the injection graph: get() reads it through the static
 * provideAiCustomerView, which asks the module and null-checks the answer.
 */
package app.di;

import app.contract.MessageListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AiCustomerModule.provideAiCustomerView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class AiCustomerViewFactory implements Factory<MessageListContract.MessageListView> {
  private final AiCustomerModule module;

  public AiCustomerViewFactory(AiCustomerModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.MessageListView get() {
    return provideAiCustomerView(module);
  }

  public static AiCustomerViewFactory create(AiCustomerModule module) {
    return new AiCustomerViewFactory(module);
  }

  public static MessageListContract.MessageListView provideAiCustomerView(
      AiCustomerModule instance) {
    // A module built with a null view makes this throw at injection time instead of handing null
    // to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAiCustomerView());
  }
}
