package org.gallarel.android.sdk.internal.session.user;

import org.gallarel.android.sdk.internal.database.model.UserEntity;

import unnamed.Function;

public final class UserEntityToUserMapper implements Function {
  @Override
  public final Object apply(Object userEntity) {
    return UserDataSource$domainDataSourceFactory$2.map((UserEntity) userEntity);
  }
}
