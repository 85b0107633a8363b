/*
 * Handles taps on the chat list toolbar menu by opening one of two dialogs on the chat list
 * fragment's parent fragment manager. One is a contact search dialog with is_for_chat set to true.
 * The other is a group-creation dialog wired to a callback built from the same fragment. Any other
 * item id returns false, so the toolbar treats the click as not consumed.
 */
package com.evrizo.mobile.android.ui.chat;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.evrizo.mobile.android.R;

import unnamed.ContactSearchFragment;
import unnamed.CreateGroupFragment;

public final class ChatListMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ChatListFragment fragment;

    public ChatListMenuListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuCreate) {
            // The argument bundle with is_for_chat=true is attached before show, so the dialog
            // already has it when it is created.
            ContactSearchFragment dialog = new ContactSearchFragment();
            Bundle args = new Bundle();
            args.putBoolean("is_for_chat", true);
            dialog.setArguments(args);
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            dialog.show(fragmentManager.beginTransaction(), "ChatListFragment");
            return true;
        } else if (id == R.id.menuCreateGroup) {
            CreateGroupFragment dialog = new CreateGroupFragment();
            // The callback is set as a plain field rather than through arguments, so it has to be
            // assigned before show is called.
            dialog.createGroupCallback = new CreateGroupCallback(fragment);
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            dialog.show(fragmentManager.beginTransaction(), "createGroupFragment");
            return true;
        }
        return false;
    }
}
