package org.gallarel.android.sdk.internal.session.room.draft;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Lets callers create a DefaultDraftService from a room id alone. The delegate fills in the
 * repository and dispatchers.
 */
public final class DefaultDraftService_Factory_Impl implements DefaultDraftService.Factory {
  private final DefaultDraftService_Factory delegateFactory;

  public DefaultDraftService_Factory_Impl(DefaultDraftService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDraftService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Same wrapping as createFactoryProvider, only typed as mi5 instead of li5.
   */
  public static mi5<DefaultDraftService.Factory> create(
      DefaultDraftService_Factory delegateFactory) {
    return sd3.a(new DefaultDraftService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultDraftService.Factory> createFactoryProvider(
      DefaultDraftService_Factory delegateFactory) {
    return sd3.a(new DefaultDraftService_Factory_Impl(delegateFactory));
  }
}
