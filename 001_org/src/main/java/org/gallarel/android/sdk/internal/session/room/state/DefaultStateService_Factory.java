/*
 * Assisted half of DefaultStateService creation: unlike the other factories here it does not
 * implement Dagger's Factory, because each service needs a room id that the caller supplies at
 * runtime. get(roomId) combines that id with the data source, send task and file uploader taken
 * from injected providers.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;


public final class DefaultStateService_Factory {
  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<SendStateTask> sendStateTaskProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public DefaultStateService_Factory(Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * roomId is forwarded unchanged and never checked here, while the three injected dependencies
   * are freshly requested from their providers on every call.
   */
  public DefaultStateService get(String roomId) {
    return newInstance(roomId, stateEventDataSourceProvider.get(), sendStateTaskProvider.get(), fileUploaderProvider.get());
  }

  public static DefaultStateService_Factory create(
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new DefaultStateService_Factory(stateEventDataSourceProvider, sendStateTaskProvider, fileUploaderProvider);
  }

  /**
   * Static path that takes every value, including the room id, directly.
   */
  public static DefaultStateService newInstance(String roomId,
      StateEventDataSource stateEventDataSource, SendStateTask sendStateTask,
      FileUploader fileUploader) {
    return new DefaultStateService(roomId, stateEventDataSource, sendStateTask, fileUploader);
  }
}
