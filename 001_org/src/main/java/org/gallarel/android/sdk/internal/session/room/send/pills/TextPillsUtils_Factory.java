package org.gallarel.android.sdk.internal.session.room.send.pills;

import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds TextPillsUtils from a comparator and a permalink service. Neither provider is asked until
 * get() runs.
 */
public final class TextPillsUtils_Factory implements li5<TextPillsUtils> {
  private final mi5<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider;

  private final mi5<PermalinkService> permalinkServiceProvider;

  public TextPillsUtils_Factory(mi5<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      mi5<PermalinkService> permalinkServiceProvider) {
    this.mentionLinkSpecComparatorProvider = mentionLinkSpecComparatorProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
  }

  @Override
  public TextPillsUtils get() {
    // Both providers are asked again on every call, comparator first and permalink service second.
    // Each call returns a new TextPillsUtils.
    return newInstance(mentionLinkSpecComparatorProvider.get(), permalinkServiceProvider.get());
  }

  public static TextPillsUtils_Factory create(
      mi5<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      mi5<PermalinkService> permalinkServiceProvider) {
    return new TextPillsUtils_Factory(mentionLinkSpecComparatorProvider, permalinkServiceProvider);
  }

  public static TextPillsUtils newInstance(MentionLinkSpecComparator mentionLinkSpecComparator,
      PermalinkService permalinkService) {
    return new TextPillsUtils(mentionLinkSpecComparator, permalinkService);
  }
}
