/*
 * Builds a DefaultTagsService for a given room. The room id comes from the caller on each get,
 * while the add-tag and delete-tag tasks come from providers. Unlike the other factories here, it
 * implements no Dagger Factory interface because get needs the extra roomId argument.
 * DefaultTagsService_Factory_Impl wraps it.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import javax.inject.Provider;


public final class DefaultTagsService_Factory {
  private final Provider<AddTagToRoomTask> addTagToRoomTaskProvider;

  private final Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider;

  public DefaultTagsService_Factory(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    this.addTagToRoomTaskProvider = addTagToRoomTaskProvider;
    this.deleteTagFromRoomTaskProvider = deleteTagFromRoomTaskProvider;
  }

  /**
   * Each call yields a new service, so calling twice with the same room id still creates two
   * objects with freshly provided tasks.
   */
  public DefaultTagsService get(String roomId) {
    return newInstance(roomId, addTagToRoomTaskProvider.get(), deleteTagFromRoomTaskProvider.get());
  }

  public static DefaultTagsService_Factory create(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    return new DefaultTagsService_Factory(addTagToRoomTaskProvider, deleteTagFromRoomTaskProvider);
  }

  public static DefaultTagsService newInstance(String roomId, AddTagToRoomTask addTagToRoomTask,
      DeleteTagFromRoomTask deleteTagFromRoomTask) {
    return new DefaultTagsService(roomId, addTagToRoomTask, deleteTagFromRoomTask);
  }
}
