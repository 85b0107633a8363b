/*
 * Shows the about screen: a navigation toolbar, a version line and license text with clickable web
 * links. It also shows optional imprint and privacy links taken from the UserConfigManager
 * singleton. The inflated view is kept in a field and returned again on later onCreateView calls.
 * Each link row is filled in only when the layout contains it, and it is shown only when its URL
 * is not empty.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;

import unnamed.BaseFragment2;
import unnamed.NavToolbarSetup;

public class AboutFragment extends BaseFragment2 {

    /**
     * Cached root view; keeping it makes later onCreateView calls return the same view instead of
     * inflating a new one.
     */
    public View rootView;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // If the cached view still has a parent, endViewTransition is called on that parent
            // before the view is returned, ending any pending removal transition so the view can
            // be attached again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).endViewTransition(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_about, container, false);
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavToolbarSetup.setupToolbar(this, (MaterialToolbar) view.findViewById(R.id.toolbar));

        // For example, with a version title string of "Version", the line reads "Version: "
        // followed by the label from AppUtils.getVersionLabel().
        String s = TextUtils.concat(getResources().getString(R.string.settings_version_title), ": ", AppUtils.getVersionLabel()).toString();
        ((TextView)getView().findViewById(R.id.text_version)).setText(s);
        TextView licenseText = (TextView)getView().findViewById(R.id.text_license);
        // Linkify scans the license text already in the view and turns only web URLs into
        // clickable links.
        Linkify.addLinks(licenseText, Linkify.WEB_URLS);

        // The null check lets a layout without an imprint row skip this whole block.
        if (getView().findViewById(R.id.tvImprint) != null) {
            // The singleton is created here if no instance exists yet; the same check repeats
            // before each later use of the instance.
            if (UserConfigManager.instance == null) {
                UserConfigManager.instance = new UserConfigManager();
            }

            UserConfigManager c = UserConfigManager.instance;
            if (!TextUtils.isEmpty(c.getLegalUrl())) {
                getView().findViewById(R.id.tvImprint).setVisibility(View.VISIBLE);
                if (UserConfigManager.instance == null) {
                    UserConfigManager.instance = new UserConfigManager();
                }
                // The URL is placed between single quotes in an anchor tag, with the legal_title
                // string as its text, and parsed with Html.fromHtml. LinkMovementMethod is what
                // makes taps on the rendered link open it.
                String legalUrl = "<a href='"
                        + UserConfigManager.instance.getLegalUrl() + "'>"
                        + getString(R.string.legal_title)
                        + "</a>";
                ((TextView) getView().findViewById(R.id.tvImprint)).setText(Html.fromHtml(legalUrl, Html.FROM_HTML_MODE_LEGACY));
                ((TextView) getView().findViewById(R.id.tvImprint)).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // A null or empty URL hides the row with GONE, so it takes no space in the layout.
                getView().findViewById(R.id.tvImprint).setVisibility(View.GONE);
            }
        }
        // The privacy row follows the same steps as the imprint row, using getPrivacyUrl and the
        // privacy_title string.
        if (getView().findViewById(R.id.tvPrivacyPolicy) != null) {
            if (UserConfigManager.instance == null) {
                UserConfigManager.instance = new UserConfigManager();
            }

            UserConfigManager c = UserConfigManager.instance;
            if (!TextUtils.isEmpty(c.getPrivacyUrl())) {
                getView().findViewById(R.id.tvPrivacyPolicy).setVisibility(View.VISIBLE);
                if (UserConfigManager.instance == null) {
                    UserConfigManager.instance = new UserConfigManager();
                }
                String legalUrl = "<a href='"
                        + UserConfigManager.instance.getPrivacyUrl() + "'>"
                        + getString(R.string.privacy_title)
                        + "</a>";
                ((TextView) getView().findViewById(R.id.tvPrivacyPolicy)).setText(Html.fromHtml(legalUrl, Html.FROM_HTML_MODE_LEGACY));
                ((TextView) getView().findViewById(R.id.tvPrivacyPolicy)).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                getView().findViewById(R.id.tvPrivacyPolicy).setVisibility(View.GONE);
            }
        }
    }
}
