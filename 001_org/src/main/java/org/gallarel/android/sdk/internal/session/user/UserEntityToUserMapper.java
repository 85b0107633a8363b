/*
 * Adapts UserDataSource.mapUser to an androidx Function; apply casts its argument to UserEntity.
 */
package org.gallarel.android.sdk.internal.session.user;

import androidx.arch.core.util.Function;

import org.gallarel.android.sdk.internal.database.model.UserEntity;


public final class UserEntityToUserMapper implements Function {
  @Override
  public final Object apply(Object userEntity) {
    return UserDataSource.mapUser((UserEntity) userEntity);
  }
}
