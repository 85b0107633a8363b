/*
 * Dispatches single-argument callbacks to one of seven behaviours, chosen by the kind index fixed
 * at construction. Each branch casts the stored target to the type it expects. The behaviours are:
 * invalidating a context-menu action mode, reacting to a boolean flag, recovering from corrupted
 * session data, pruning day-stamp preferences, applying an optional item predicate, running
 * filtered keyed actions, and toggling a node's checked state. A target or argument of the wrong
 * type for the chosen kind fails with ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.util.Log;
import android.view.ActionMode;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls through to the toggle branch.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that kind expects, so it must be created with the matching
     * object.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Object result = null;
        boolean z = false;
        Object target = this.target;
        switch (i) {
            case 0:
                ActionMode actionMode = ((androidx.compose.foundation.text.contextmenu.internal.a) target).h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 1:
                // Only an explicit TRUE triggers observeViewModel; FALSE and null are both ignored
                // by areEqual.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    ((DiversionFragment2) target).observeViewModel();
                }
                return Unit.INSTANCE;
            case 2:
                CorruptionException corruptionException = (CorruptionException) obj;
                // Dereferences the argument first, so a null exception throws NullPointerException
                // before any warning is logged.
                corruptionException.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // Replaces the unreadable data with a fresh SessionData whose first value comes
                // from the delegate's generate call and whose other two values are null.
                return new SessionData(((SessionSerializer) target).delegate.generate(null), null, null);
            case 3:
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                androidx.datastore.preferences.core.c.a countKey = DayStampTracker.countKey;
                Map map = mutablePreferences.a();
                long j = 0;
                // Keeps only today's stamp in each set-valued entry and counts the entries that still have one
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        androidx.datastore.preferences.core.c.a key = (androidx.datastore.preferences.core.c.a) entry.getKey();
                        Set set = (Set) value;
                        // The day string is recomputed from the current clock for each set-valued
                        // entry.
                        String format = ((DayStampTracker) target).formatDay(System.currentTimeMillis());
                        // Entries whose set lacks today's string take the removal path; entries
                        // holding non-set values are neither touched nor counted.
                        if (!set.contains(format)) {
                            mutablePreferences.c();
                            mutablePreferences.a.remove(key);
                        } else {
                            Object[] array = {format};
                            HashSet hashSet = new HashSet(1);
                            Object element = array[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                MultiPurposeFunction.failIllegalArgument(CallbackAdapter4.prefixedString(element, "duplicate element: "));
                                return result;
                            }
                            // The replacement set is built fresh and unmodifiable, so none of the
                            // entry's earlier stamps carry over; for example, {yesterday, today}
                            // gives {today}.
                            mutablePreferences.d(key, Collections.unmodifiableSet(hashSet));
                            j++;
                        }
                    }
                }
                // When no entry was kept, countKey takes the same removal path as a stale entry
                // instead of receiving 0; otherwise it receives the kept count as a Long, so three
                // matching entries give 3. Every path of this branch returns null.
                if (j == 0) {
                    mutablePreferences.c();
                    mutablePreferences.a.remove(countKey);
                    return result;
                }
                mutablePreferences.d(countKey, Long.valueOf(j));
                return result;
            case 4:
                // A null predicate accepts every item and returns true; otherwise the predicate's
                // own result is returned.
                ItemPredicate predicate = ((PredicateHolder) target).predicate;
                if (predicate != null) {
                    return predicate.test(obj);
                }
                return true;
            case 5:
                KeyedAction action = (KeyedAction) obj;
                // The action runs only when the filter accepts its key; rejected actions are
                // dropped without notice.
                if (((KeyFilter) target).accepts(action.key)) {
                    action.perform();
                }
                return Unit.INSTANCE;
            default:
                ToggleNode node = (ToggleNode) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleNode.State state = node.state;
                // Without a state object nothing changes and false is returned; true means the new
                // checked value was handled.
                if (state != null) {
                    Function1 callback = node.onStateChange;
                    if (callback != null) {
                        // The callback receives the state before checked is assigned, so it still
                        // sees the value held before this call.
                        callback.invoke(state);
                    }
                    // The state is read again after the callback; if it is now null the assignment
                    // is skipped, but the invalidation below still runs.
                    ToggleNode.State currentState = node.state;
                    if (currentState != null) {
                        currentState.checked = booleanValue;
                    }
                    // Measurement, layout and semantics of the node are all invalidated after each
                    // handled toggle.
                    NodeLookup.layoutNodeOf(node).invalidateMeasurement();
                    NodeLookup.layoutNodeOf(node).invalidateLayout();
                    SemanticsInvalidation.invalidate(node);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
