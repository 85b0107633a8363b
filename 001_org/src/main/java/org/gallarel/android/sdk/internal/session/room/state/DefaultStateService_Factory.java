package org.gallarel.android.sdk.internal.session.room.state;

import org.gallarel.android.sdk.internal.session.content.FileUploader;

import unnamed.mi5;

/**
 * Does not implement li5, because a DefaultStateService needs a roomId that no provider supplies.
 * The caller passes the roomId to get().
 */
public final class DefaultStateService_Factory {
  private final mi5<StateEventDataSource> stateEventDataSourceProvider;

  private final mi5<SendStateTask> sendStateTaskProvider;

  private final mi5<FileUploader> fileUploaderProvider;

  public DefaultStateService_Factory(mi5<StateEventDataSource> stateEventDataSourceProvider,
      mi5<SendStateTask> sendStateTaskProvider, mi5<FileUploader> fileUploaderProvider) {
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * The roomId goes to the constructor unchanged, and a null or empty id is not checked here. All
   * three providers are asked again on every call.
   */
  public DefaultStateService get(String roomId) {
    return newInstance(roomId, stateEventDataSourceProvider.get(), sendStateTaskProvider.get(), fileUploaderProvider.get());
  }

  public static DefaultStateService_Factory create(
      mi5<StateEventDataSource> stateEventDataSourceProvider,
      mi5<SendStateTask> sendStateTaskProvider,
      mi5<FileUploader> fileUploaderProvider) {
    return new DefaultStateService_Factory(stateEventDataSourceProvider, sendStateTaskProvider, fileUploaderProvider);
  }

  public static DefaultStateService newInstance(String roomId,
      StateEventDataSource stateEventDataSource, SendStateTask sendStateTask,
      FileUploader fileUploader) {
    return new DefaultStateService(roomId, stateEventDataSource, sendStateTask, fileUploader);
  }
}
