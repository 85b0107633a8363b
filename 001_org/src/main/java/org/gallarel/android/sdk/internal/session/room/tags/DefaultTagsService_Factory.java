package org.gallarel.android.sdk.internal.session.room.tags;

import unnamed.Provider2;

/**
 * Unlike the other factories here, this one needs a room id at call time. It therefore does not
 * implement Factory and cannot be used as a no-argument provider.
 */
public final class DefaultTagsService_Factory {
  private final Provider2<AddTagToRoomTask> addTagToRoomTaskProvider;

  private final Provider2<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider;

  public DefaultTagsService_Factory(Provider2<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider2<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    this.addTagToRoomTaskProvider = addTagToRoomTaskProvider;
    this.deleteTagFromRoomTaskProvider = deleteTagFromRoomTaskProvider;
  }

  /**
   * Resolves both task providers on every call and binds them to the given roomId, producing a new
   * service per call.
   */
  public DefaultTagsService get(String roomId) {
    return newInstance(roomId, addTagToRoomTaskProvider.get(), deleteTagFromRoomTaskProvider.get());
  }

  public static DefaultTagsService_Factory create(Provider2<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider2<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    return new DefaultTagsService_Factory(addTagToRoomTaskProvider, deleteTagFromRoomTaskProvider);
  }

  public static DefaultTagsService newInstance(String roomId, AddTagToRoomTask addTagToRoomTask,
      DeleteTagFromRoomTask deleteTagFromRoomTask) {
    return new DefaultTagsService(roomId, addTagToRoomTask, deleteTagFromRoomTask);
  }
}
