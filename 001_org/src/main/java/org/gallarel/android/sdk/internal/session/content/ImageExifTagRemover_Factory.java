/*
 * Builds ImageExifTagRemover objects for Dagger from the same two providers the image compressor
 * uses, a TemporaryFileCreator and the coroutine dispatchers. The constructor and create() store
 * the providers, and get() resolves them and forwards the values through newInstance() to the
 * ImageExifTagRemover constructor.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;


public final class ImageExifTagRemover_Factory implements Factory<ImageExifTagRemover> {
  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public ImageExifTagRemover_Factory(
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ImageExifTagRemover get() {
    // Resolves both providers on every call, temporary file creator first, and returns a new
    // remover.
    return newInstance(temporaryFileCreatorProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ImageExifTagRemover_Factory create(
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new ImageExifTagRemover_Factory(temporaryFileCreatorProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the remover directly from values the caller already holds.
   */
  public static ImageExifTagRemover newInstance(TemporaryFileCreator temporaryFileCreator,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new ImageExifTagRemover(temporaryFileCreator, coroutineDispatchers);
  }
}
