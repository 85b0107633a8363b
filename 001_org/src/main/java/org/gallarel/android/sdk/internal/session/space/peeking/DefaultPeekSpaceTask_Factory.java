/*
 * Builds DefaultPeekSpaceTask objects that combine a room-peeking task with a room-state-resolving
 * task. get() pulls one of each from its providers and passes them to the task constructor through
 * newInstance.
 */
package org.gallarel.android.sdk.internal.session.space.peeking;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;


public final class DefaultPeekSpaceTask_Factory implements Factory<DefaultPeekSpaceTask> {
  private final Provider<PeekRoomTask> peekRoomTaskProvider;

  private final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  public DefaultPeekSpaceTask_Factory(Provider<PeekRoomTask> peekRoomTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider) {
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
  }

  @Override
  public DefaultPeekSpaceTask get() {
    // The peek task is read first and the resolve-state task second, matching the constructor's
    // parameter order. Both are fetched on every call, so each get() returns a new task.
    return newInstance(peekRoomTaskProvider.get(), resolveRoomStateTaskProvider.get());
  }

  public static DefaultPeekSpaceTask_Factory create(Provider<PeekRoomTask> peekRoomTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider) {
    return new DefaultPeekSpaceTask_Factory(peekRoomTaskProvider, resolveRoomStateTaskProvider);
  }

  public static DefaultPeekSpaceTask newInstance(PeekRoomTask peekRoomTask,
      ResolveRoomStateTask resolveRoomStateTask) {
    return new DefaultPeekSpaceTask(peekRoomTask, resolveRoomStateTask);
  }
}
