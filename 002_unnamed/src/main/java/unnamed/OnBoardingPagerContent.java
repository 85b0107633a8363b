/*
 * Pager page content that looks up the page data for the current position and draws it with
 * OnBoardingPage, returning Unit.
 */
package unnamed;

import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingUIKt;

import java.util.List;

import kotlin.Unit;

/**
 * Pager content: shows the onboarding page at the given position.
 */
public final class OnBoardingPagerContent implements ComposableFunction4 {
    public final List<PageData> pages;

    public OnBoardingPagerContent(List<PageData> pageDataList) {
        this.pages = pageDataList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int pagerPosition = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        // A position past the end of the list throws IndexOutOfBoundsException.
        PageData content = this.pages.get(pagerPosition);
        // The page number passed on is one-based, so position 0 shows page 1 of pages.size(). Only
        // the 0x70 bits of changed are passed on.
        OnBoardingUIKt.OnBoardingPage(content, pagerPosition, pagerPosition + 1, this.pages.size(), composer, changed & 0x70);

        return Unit.INSTANCE;
    }
}
