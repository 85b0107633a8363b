/*
 * Bundles several unrelated single-method callbacks into one class that closes over a single
 * captured object, target. Most callback methods cast target to the type that callback expects and
 * hand work to it. Only the methods that match the object given to the constructor can be called;
 * the others fail with a ClassCastException. The callbacks cover a dropdown selection, an agent
 * picker result, Realm transaction and migration hooks, IO suppliers and functions, and a sequence
 * generator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.groups.AgentSelector;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogDetailFragment;

import io.realm.DynamicRealmObject;
import io.realm.Realm;

import java.io.IOException;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.dmfs.jems2.Generator;
import org.dmfs.jems2.generatable.Sequence;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo019;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse;

public final class CallbackAdapter6 implements GroupedDropdown.OnSelectionListener, EventSubscriber, EncoderConfigurator.EncoderBuilder, Realm.Transaction, Generator, IOIntSupplier, IOFunction, IOSupplier {
    /**
     * The one captured object. Its runtime type decides which of the callback methods can run
     * without a ClassCastException.
     */
    public final Object target;

    public CallbackAdapter6(Object obj) {
        this.target = obj;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        return UncheckedFilterReader.f((UncheckedFilterReader) this.target, (CharBuffer) obj);
    }

    @Override
    public void onSelectionChanged(int i) {
        ContactsFragment contactsFragment = (ContactsFragment) this.target;
        // Index 0 and any index other than 1 only turn grouping off. Index 1 also hides the extra
        // dropdown and disables the extra option before turning grouping on. For example, i = 2
        // takes the inner branch and just clears grouping.
        if (i != 0) {
            if (i != 1) {
                contactsFragment.groupedDropdown.setGrouped(false);
                return;
            }
            contactsFragment.extraDropdown.setVisibility(View.GONE);
            contactsFragment.setExtraEnabled(false);
            contactsFragment.groupedDropdown.setGrouped(true);
            return;
        }
        contactsFragment.groupedDropdown.setGrouped(false);
    }

    @Override // io.realm.Realm.Transaction
    public void execute(Realm realm) {
        RealmIdentityStore.f((IdentityHashDetailResponse) this.target, realm);
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public Object get() throws IOException {
        // Each call moves the wrapped IOIterator forward by one element and passes on any
        // IOException it throws.
        return ((IOIterator) this.target).next();
    }

    @Override // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        return UncheckedBufferedReader.d((UncheckedBufferedReader) this.target);
    }

    public void onAgentSelected(Bundle bundle, String str) {
        AgentSelector.Agent agent;
        GroupCallLogDetailFragment groupCallLogDetailFragment = (GroupCallLogDetailFragment) this.target;
        // The method acts only on results keyed "req_code_agent_selector" that carry a non-null
        // "selected_agent" parcelable. In every other case it returns without doing anything.
        if (str.equals("req_code_agent_selector") && (agent = (AgentSelector.Agent) bundle.getParcelable("selected_agent")) != null) {
            GroupCallLogDetailFragment.LogState logState = groupCallLogDetailFragment.state;
            int i = logState.selectedIndex;
            // A selectedIndex of -1 means no log item is selected. An index past the end of items,
            // or a null items list, also ends the method quietly.
            if (i > -1) {
                ArrayList<GroupsLogItem> arrayList = logState.items;
                GroupsLogItem groupsLogItem = arrayList != null && arrayList.size() > i ? logState.items.get(i) : null;
                if (groupsLogItem == null) {
                    return;
                }
                String address = agent.getAddress();
                // The agent address is cut at its first "@", so "agent7@host" becomes "agent7". An
                // address with no "@" is passed whole.
                int indexOf = address.indexOf("@");
                if (indexOf > -1) {
                    address = address.substring(0, indexOf);
                }
                // Marks the selected call as INPROGRESS for the trimmed address. The item's callId
                // and the same index i are passed along with it.
                groupCallLogDetailFragment.updateHandledStatus(null, GroupsLogItem.GroupCallHandledStatus.INPROGRESS.name(), address, groupsLogItem.callId, false, true, true, i);
            }
        }
    }

    @Override
    public void migrate(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo019.a((MigrateSessionTo019) this.target, dynamicRealmObject);
    }

    @Override // org.dmfs.jems2.Generator
    public Object next() {
        return Sequence.a(this.target);
    }
}
