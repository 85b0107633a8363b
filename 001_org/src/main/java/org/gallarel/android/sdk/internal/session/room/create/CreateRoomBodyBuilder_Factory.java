/*
 * Supplies CreateRoomBodyBuilder instances through Dagger's Factory interface. The constructor and
 * create only store the six providers. Each get() pulls one value from every provider, in
 * parameter order, and hands them to newInstance, which calls the builder's constructor. Callers
 * that already hold the six dependencies can call newInstance directly and skip the providers.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class CreateRoomBodyBuilder_Factory implements Factory<CreateRoomBodyBuilder> {
  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * The plain String type does not set this apart from any other String, so create and the
   * constructor must receive the user-id provider in exactly this slot.
   */
  private final Provider<String> userIdProvider;

  /**
   * Despite the name, this field is a Provider of AccessTokenProvider; its get() yields the
   * AccessTokenProvider that is passed last to newInstance.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public CreateRoomBodyBuilder_Factory(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<String> userIdProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.userIdProvider = userIdProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CreateRoomBodyBuilder get() {
    // Each call builds a new CreateRoomBodyBuilder; whether its dependencies are new as well
    // depends on how each provider is scoped.
    return newInstance(ensureIdentityTokenTaskProvider.get(),
                       cryptoServiceProvider.get(),
                       identityStoreProvider.get(),
                       fileUploaderProvider.get(),
                       userIdProvider.get(),
                       accessTokenProvider.get());
  }

  public static CreateRoomBodyBuilder_Factory create(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<String> userIdProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new CreateRoomBodyBuilder_Factory(ensureIdentityTokenTaskProvider, cryptoServiceProvider, identityStoreProvider, fileUploaderProvider, userIdProvider, accessTokenProvider);
  }

  public static CreateRoomBodyBuilder newInstance(EnsureIdentityTokenTask ensureIdentityTokenTask,
      CryptoService cryptoService, IdentityStore identityStore, FileUploader fileUploader,
      String userId, AccessTokenProvider accessTokenProvider) {
    return new CreateRoomBodyBuilder(ensureIdentityTokenTask, cryptoService, identityStore, fileUploader, userId, accessTokenProvider);
  }
}
