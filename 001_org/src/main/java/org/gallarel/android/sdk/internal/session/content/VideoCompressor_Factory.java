package org.gallarel.android.sdk.internal.session.content;

import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Every get() builds a new VideoCompressor, using the temporary file creator its provider returns
 * at that moment.
 */
public final class VideoCompressor_Factory implements Factory {
  private final Provider2<TemporaryFileCreator> temporaryFileCreatorProvider;

  public VideoCompressor_Factory(Provider2<TemporaryFileCreator> temporaryFileCreatorProvider) {
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
  }

  @Override
  public VideoCompressor get() {
    return newInstance(temporaryFileCreatorProvider.get());
  }

  public static VideoCompressor_Factory create(
      Provider2<TemporaryFileCreator> temporaryFileCreatorProvider) {
    return new VideoCompressor_Factory(temporaryFileCreatorProvider);
  }

  public static VideoCompressor newInstance(TemporaryFileCreator temporaryFileCreator) {
    return new VideoCompressor(temporaryFileCreator);
  }
}
