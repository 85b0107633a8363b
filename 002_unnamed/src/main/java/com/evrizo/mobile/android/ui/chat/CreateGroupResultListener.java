/*
 * Receives a fragment result as a key and a Bundle. For the request_create_group_obj key, it pulls
 * out a GroupDataWrapper and hands it, with the chat list fragment, to a coroutine. Results with
 * any other key are ignored, and every call returns Unit.
 */
package com.evrizo.mobile.android.ui.chat;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.l;

import kotlin.Unit;

import unnamed.BundleCompatHelper;
import unnamed.ComposableFunction;
import unnamed.CoroutineLauncher;
import unnamed.GroupDataWrapper;

public final class CreateGroupResultListener implements ComposableFunction {
    public final ChatListFragment fragment;

    public CreateGroupResultListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object keyObject, Object bundleObject) {
        String key = (String) keyObject;
        Bundle bundle = (Bundle) bundleObject;
        if (key.equals("request_create_group_obj")) {
            GroupDataWrapper value = null;
            // From API 33 the Parcelable is read through a helper, while older releases use the
            // untyped getParcelable with the group_obj key.
            if (Build.VERSION.SDK_INT >= 33) {
                value = (GroupDataWrapper) BundleCompatHelper.getGroupParcelable(bundle);
            } else {
                value = (GroupDataWrapper) bundle.getParcelable("group_obj");
            }
            // A missing or null parcel is dropped silently and no coroutine is started.
            if (value != null) {
                ChatListFragment fragment = this.fragment;
                CoroutineLauncher.launch(l.a(fragment), null, null, new ChatListFragment$onCreateGroupRequestedFromDialog$1(fragment, value, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
