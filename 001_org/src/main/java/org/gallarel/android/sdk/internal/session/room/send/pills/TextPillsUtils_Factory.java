/*
 * Builds TextPillsUtils for Dagger from two providers, one for the mention link spec comparator
 * and one for the permalink service. The constructor only stores the providers, and they are read
 * when get() runs, so both dependencies are resolved once for each object built rather than once
 * per factory.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;


public final class TextPillsUtils_Factory implements Factory<TextPillsUtils> {
  private final Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider;

  private final Provider<PermalinkService> permalinkServiceProvider;

  public TextPillsUtils_Factory(Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    this.mentionLinkSpecComparatorProvider = mentionLinkSpecComparatorProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
  }

  @Override
  public TextPillsUtils get() {
    // Both providers are asked again on every call, so whether two results share a comparator or
    // permalink service depends on how those providers are bound.
    return newInstance(mentionLinkSpecComparatorProvider.get(), permalinkServiceProvider.get());
  }

  public static TextPillsUtils_Factory create(
      Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    return new TextPillsUtils_Factory(mentionLinkSpecComparatorProvider, permalinkServiceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static TextPillsUtils newInstance(MentionLinkSpecComparator mentionLinkSpecComparator,
      PermalinkService permalinkService) {
    return new TextPillsUtils(mentionLinkSpecComparator, permalinkService);
  }
}
