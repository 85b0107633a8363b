/*
 * Builds an EventDecryptor around a DecryptRoomEventUseCase, which is the type
 * DecryptRoomEventUseCase_Factory builds from a RustCryptoService. get() resolves the use case
 * from its provider on each call, and newInstance builds one from a use case already in hand.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventDecryptor_Factory implements Factory<EventDecryptor> {
  private final Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider;

  public EventDecryptor_Factory(Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider) {
    this.decryptRoomEventUseCaseProvider = decryptRoomEventUseCaseProvider;
  }

  @Override
  public EventDecryptor get() {
    return newInstance(decryptRoomEventUseCaseProvider.get());
  }

  public static EventDecryptor_Factory create(
      Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider) {
    return new EventDecryptor_Factory(decryptRoomEventUseCaseProvider);
  }

  public static EventDecryptor newInstance(DecryptRoomEventUseCase decryptRoomEventUseCase) {
    return new EventDecryptor(decryptRoomEventUseCase);
  }
}
