/*
 * Builds DefaultDraftService objects for a room id chosen by the caller, drawing the
 * DraftRepository and MatrixCoroutineDispatchers from providers. It implements no factory
 * interface because get needs the roomId argument. DefaultDraftService_Factory_Impl adapts it to
 * DefaultDraftService.Factory.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;


public final class DefaultDraftService_Factory {
  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultDraftService_Factory(Provider<DraftRepository> draftRepositoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static DefaultDraftService_Factory create(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultDraftService_Factory(draftRepositoryProvider, coroutineDispatchersProvider);
  }

  public static DefaultDraftService newInstance(String roomId, DraftRepository draftRepository,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultDraftService(roomId, draftRepository, coroutineDispatchers);
  }

  /**
   * get("r") resolves the repository, then the dispatchers, and yields new
   * DefaultDraftService("r", repository, dispatchers).
   */
  public DefaultDraftService get(String roomId) {
    return newInstance(roomId, draftRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }
}
