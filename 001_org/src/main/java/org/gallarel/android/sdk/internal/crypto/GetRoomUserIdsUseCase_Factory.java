/*
 * Builds GetRoomUserIdsUseCase from a ShouldEncryptForInvitedMembersUseCase and a
 * CryptoSessionInfoProvider, the type CryptoSessionInfoProvider_Factory builds from a Monarchy and
 * the user ID. Both values are resolved on every get() call and passed by position to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRoomUserIdsUseCase_Factory implements Factory<GetRoomUserIdsUseCase> {
  private final Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider;

  /**
   * The field is a Provider whose value is a CryptoSessionInfoProvider object. get() calls its get
   * to obtain that object and passes the object on, not the provider.
   */
  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public GetRoomUserIdsUseCase_Factory(
      Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider) {
    this.shouldEncryptForInvitedMembersProvider = shouldEncryptForInvitedMembersProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
  }

  @Override
  public GetRoomUserIdsUseCase get() {
    return newInstance(shouldEncryptForInvitedMembersProvider.get(), cryptoSessionInfoProvider.get());
  }

  public static GetRoomUserIdsUseCase_Factory create(
      Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider) {
    return new GetRoomUserIdsUseCase_Factory(shouldEncryptForInvitedMembersProvider, cryptoSessionInfoProvider);
  }

  public static GetRoomUserIdsUseCase newInstance(
      ShouldEncryptForInvitedMembersUseCase shouldEncryptForInvitedMembers,
      CryptoSessionInfoProvider cryptoSessionInfoProvider) {
    return new GetRoomUserIdsUseCase(shouldEncryptForInvitedMembers, cryptoSessionInfoProvider);
  }
}
