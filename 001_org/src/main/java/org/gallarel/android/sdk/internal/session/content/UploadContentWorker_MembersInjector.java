/*
 * Fills the dependency fields of an UploadContentWorker that already exists, rather than
 * constructing the worker. The constructor and create() hold eleven providers. injectMembers()
 * resolves each provider once, in field order, and hands each value to a static inject method that
 * assigns one field on the worker. Because those methods assign the fields directly from this
 * class, the worker's fields must stay visible within the package. Code that runs on the worker
 * before injectMembers() finds none of these fields set by this class.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.DefaultFileService;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;
import org.gallarel.android.sdk.internal.util.time.Clock;


/**
 * Implements Dagger's MembersInjector, which handles field injection for an object built outside
 * the graph, as opposed to the Factory classes, which construct their objects.
 */
public final class UploadContentWorker_MembersInjector implements MembersInjector<UploadContentWorker> {
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider;

  private final Provider<DefaultFileService> fileServiceProvider;

  private final Provider<CancelSendTracker> cancelSendTrackerProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  /**
   * The field and inject method keep the name imageExitTagRemover while the type is
   * ImageExifTagRemover; renaming one side means renaming the worker's field and the inject method
   * together.
   */
  private final Provider<ImageExifTagRemover> imageExitTagRemoverProvider;

  private final Provider<VideoCompressor> videoCompressorProvider;

  private final Provider<ThumbnailExtractor> thumbnailExtractorProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until a worker is
   * injected.
   */
  public UploadContentWorker_MembersInjector(
      Provider<FileUploader> fileUploaderProvider,
      Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider,
      Provider<DefaultFileService> fileServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<ImageExifTagRemover> imageExitTagRemoverProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ThumbnailExtractor> thumbnailExtractorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<Clock> clockProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
    this.contentUploadStateTrackerProvider = contentUploadStateTrackerProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.imageExitTagRemoverProvider = imageExitTagRemoverProvider;
    this.videoCompressorProvider = videoCompressorProvider;
    this.thumbnailExtractorProvider = thumbnailExtractorProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers()
   * and not on this concrete class.
   */
  public static MembersInjector<UploadContentWorker> create(
      Provider<FileUploader> fileUploaderProvider,
      Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider,
      Provider<DefaultFileService> fileServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<ImageExifTagRemover> imageExitTagRemoverProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ThumbnailExtractor> thumbnailExtractorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<Clock> clockProvider) {
    return new UploadContentWorker_MembersInjector(fileUploaderProvider, contentUploadStateTrackerProvider, fileServiceProvider, cancelSendTrackerProvider, imageCompressorProvider, imageExitTagRemoverProvider, videoCompressorProvider, thumbnailExtractorProvider, localEchoRepositoryProvider, temporaryFileCreatorProvider, clockProvider);
  }

  @Override
  public void injectMembers(UploadContentWorker instance) {
    // Fields are set one at a time in this order; if a provider throws partway through, the fields
    // before it are already assigned and the rest are left unset.
    injectFileUploader(instance, fileUploaderProvider.get());
    injectContentUploadStateTracker(instance, contentUploadStateTrackerProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
    injectImageCompressor(instance, imageCompressorProvider.get());
    injectImageExitTagRemover(instance, imageExitTagRemoverProvider.get());
    injectVideoCompressor(instance, videoCompressorProvider.get());
    injectThumbnailExtractor(instance, thumbnailExtractorProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
    injectTemporaryFileCreator(instance, temporaryFileCreatorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Static setter usable on its own, for example to inject a single dependency; it writes the
   * worker's field directly and performs no null check.
   */
  public static void injectFileUploader(UploadContentWorker instance, FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  /**
   * Assigns the concrete DefaultContentUploadStateTracker type, so the worker's field must accept
   * that class.
   */
  public static void injectContentUploadStateTracker(
      UploadContentWorker instance,
      DefaultContentUploadStateTracker contentUploadStateTracker) {
    instance.contentUploadStateTracker = contentUploadStateTracker;
  }

  public static void injectFileService(UploadContentWorker instance,
      DefaultFileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Used for the worker's cancelSendTracker field; like the other setters, a later call overwrites
   * the earlier value.
   */
  public static void injectCancelSendTracker(UploadContentWorker instance,
      CancelSendTracker cancelSendTracker) {
    instance.cancelSendTracker = cancelSendTracker;
  }

  public static void injectImageCompressor(UploadContentWorker instance,
      ImageCompressor imageCompressor) {
    instance.imageCompressor = imageCompressor;
  }

  public static void injectImageExitTagRemover(UploadContentWorker instance,
      ImageExifTagRemover imageExitTagRemover) {
    instance.imageExitTagRemover = imageExitTagRemover;
  }

  public static void injectVideoCompressor(UploadContentWorker instance,
      VideoCompressor videoCompressor) {
    instance.videoCompressor = videoCompressor;
  }

  public static void injectThumbnailExtractor(UploadContentWorker instance,
      ThumbnailExtractor thumbnailExtractor) {
    instance.thumbnailExtractor = thumbnailExtractor;
  }

  public static void injectLocalEchoRepository(UploadContentWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  public static void injectTemporaryFileCreator(UploadContentWorker instance,
      TemporaryFileCreator temporaryFileCreator) {
    instance.temporaryFileCreator = temporaryFileCreator;
  }

  /**
   * The Clock is injected last of the eleven, after the temporary file creator.
   */
  public static void injectClock(UploadContentWorker instance, Clock clock) {
    instance.clock = clock;
  }
}
