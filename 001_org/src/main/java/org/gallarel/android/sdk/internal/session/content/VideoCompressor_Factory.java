/*
 * Builds VideoCompressor objects for Dagger from one TemporaryFileCreator provider. get() resolves
 * the provider each time it is called and passes the value through newInstance() to the
 * VideoCompressor constructor.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;


public final class VideoCompressor_Factory implements Factory<VideoCompressor> {
  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  public VideoCompressor_Factory(Provider<TemporaryFileCreator> temporaryFileCreatorProvider) {
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
  }

  @Override
  public VideoCompressor get() {
    // Returns a new VideoCompressor on every call.
    return newInstance(temporaryFileCreatorProvider.get());
  }

  public static VideoCompressor_Factory create(
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider) {
    return new VideoCompressor_Factory(temporaryFileCreatorProvider);
  }

  /**
   * Direct construction from a TemporaryFileCreator the caller already holds, without a provider.
   */
  public static VideoCompressor newInstance(TemporaryFileCreator temporaryFileCreator) {
    return new VideoCompressor(temporaryFileCreator);
  }
}
