/*
 * Builds ImageCompressor objects for Dagger from a TemporaryFileCreator provider and a
 * MatrixCoroutineDispatchers provider. get() resolves both when it is called and passes the values
 * through newInstance() to the ImageCompressor constructor, temporary file creator first.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;


public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public ImageCompressor_Factory(Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ImageCompressor get() {
    // Each call resolves both providers and returns a new ImageCompressor.
    return newInstance(temporaryFileCreatorProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ImageCompressor_Factory create(
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new ImageCompressor_Factory(temporaryFileCreatorProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds an ImageCompressor from ready values, without going through providers.
   */
  public static ImageCompressor newInstance(TemporaryFileCreator temporaryFileCreator,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new ImageCompressor(temporaryFileCreator, coroutineDispatchers);
  }
}
