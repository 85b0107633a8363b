/*
 * Binds the event edit screen's views to three inputs (an event, the screen's view state and the
 * fragment as selection) and routes clicks from five inputs back to them. Each bind setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and then calls d and p. f later
 * snapshots and clears those bits and refreshes only the view groups whose bits are set. Clicks
 * come back through c with the source id of the listener that fired. The constructor must finish
 * with l so that the first f both fills the text and attaches the listeners.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.ui.ExpandingTextView;
import com.evrizo.mobile.android.ui.components.Dropdown;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class EventEditBinding extends AbstractEventEditBinding implements py4.a {
   /**
    * Maps view resource ids to slots 8 through 25 of the 26-slot array that re7.n fills; slots 0
    * to 7 are the root layout and the seven text inputs that the constructor casts by index.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks selection, 2 event, 4 view state and 8 a full first bind. The field starts with
    * every bit set until l, called in the constructor, replaces it with 8.
    */
   public long mDirtyFlags = -1L;
   /**
    * Each click listener is built with a source id (2, 4, 3, 5 and 1 in field order), and c
    * dispatches on that id.
    */
   public final py4 mView74;
   public final py4 mView76;
   public final py4 mView75;
   public final py4 mView77;
   public final py4 mcallback1;

   static {
      sViewsWithIds.put(2131297880, 8);
      sViewsWithIds.put(2131296727, 9);
      sViewsWithIds.put(2131296726, 10);
      sViewsWithIds.put(2131297873, 11);
      sViewsWithIds.put(2131297164, 12);
      sViewsWithIds.put(2131296633, 13);
      sViewsWithIds.put(2131297418, 14);
      sViewsWithIds.put(2131297416, 15);
      sViewsWithIds.put(2131297781, 16);
      sViewsWithIds.put(2131297785, 17);
      sViewsWithIds.put(2131296894, 18);
      sViewsWithIds.put(2131296900, 19);
      sViewsWithIds.put(2131297868, 20);
      sViewsWithIds.put(2131297549, 21);
      sViewsWithIds.put(2131297565, 22);
      sViewsWithIds.put(2131297358, 23);
      sViewsWithIds.put(2131296871, 24);
      sViewsWithIds.put(2131297746, 25);
   }

   public EventEditBinding(tg1 component, View root) {
      this(component, root, re7.n(component, root, 26, null, sViewsWithIds));
   }

   private EventEditBinding(tg1 component, View root, Object[] bindings) {
      // Each slot is cast to the type the base constructor expects, so the slot order must match
      // the layout the array was built from.
      super(component, root, (ChipGroup)bindings[13], (Dropdown)bindings[24], (TextInputEditText)bindings[1], (TextInputEditText)bindings[4], (TextInputEditText)bindings[5], (TextInputEditText)bindings[2], (TextInputEditText)bindings[3], (MaterialCardView)bindings[12], (TextView)bindings[15], (ExpandingTextView)bindings[21], (Dropdown)bindings[22], (Dropdown)bindings[25], (MaterialToolbar)bindings[8], (TextInputEditText)bindings[7], (TextInputEditText)bindings[6]);
      this.descriptionInput.setTag(null);
      this.startTimeInput.setTag(null);
      this.locationInput.setTag(null);
      this.startInput.setTag(null);
      this.endInput.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.nameInput.setTag(null);
      this.noteInput.setTag(null);
      // Stores this binding on the root view under a tag key so that it can be looked up from the
      // view.
      root.setTag(2131296740, this);
      this.mView74 = new py4(this, 2);
      this.mView76 = new py4(this, 4);
      this.mView75 = new py4(this, 3);
      this.mView77 = new py4(this, 5);
      this.mcallback1 = new py4(this, 1);
      // l leaves only bit 8 set, and 8 falls inside both masks that f tests, so the first f
      // attaches the listeners and writes all six text fields.
      this.l();
   }

   /**
    * Source ids 1 and 3 call onStartClick with true and false, 2 and 4 call onEndClick with true
    * and false, and 5 opens the time zone picker. An unset view state or selection makes the click
    * do nothing, and any other id is ignored.
    */
   @Override
   public final void c(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     EventEditFragment selection = super.selection;
                     if (selection != null) {
                        TimeZonePickerDialogFragment picker = new TimeZonePickerDialogFragment();
                        Bundle bundle = new Bundle();
                        // The calendar holds the current instant in the selection's zone, so the
                        // picker gets "now" as its start time. An id that TimeZone does not
                        // recognise yields GMT, and that id is what gets passed on.
                        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(selection.timeZoneId));
                        bundle.putLong("bundle_event_start_time", calendar.getTimeInMillis());
                        bundle.putString("bundle_event_time_zone", calendar.getTimeZone().getID());
                        bundle.putString("searchBoxHint", ((Fragment)selection).getResources().getString(2131952958));
                        ((Fragment)picker).setArguments(bundle);
                        // The listener is built around the selection fragment so that the chosen
                        // zone is delivered back to it.
                        picker.listener = new EventTimeZoneListener(selection);
                        ((androidx.fragment.app.d)picker).u(((Fragment)selection).getActivity().getSupportFragmentManager(), "timeZonePickerDialogFragment");
                     }
                  }
               } else {
                  EventEditViewState viewState = super.viewState;
                  if (viewState != null) {
                     viewState.onEndClick(false);
                  }
               }
            } else {
               EventEditViewState viewState = super.viewState;
               if (viewState != null) {
                  viewState.onStartClick(false);
               }
            }
         } else {
            EventEditViewState viewState = super.viewState;
            if (viewState != null) {
               viewState.onEndClick(true);
            }
         }
      } else {
         EventEditViewState viewState = super.viewState;
         if (viewState != null) {
            viewState.onStartClick(true);
         }
      }

   }

   /**
    * Takes and clears the flags under the lock and then works only from that snapshot. A bind call
    * that arrives mid-run sets a fresh bit, and the next run picks it up.
    */
   public final void f() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Event event = super.event;
      EventEditViewState viewState = super.viewState;
      // Mask 10 covers event (2) or first bind (8). For example, after bindEvent alone the
      // snapshot is 2, and 2 & 10 = 2, so the name and description are refreshed.
      long eventDirty = dirtyFlags & 10L;
      String descriptionText = null;
      String description;
      String name;
      boolean hasDescription;
      boolean hasName;
      if (eventDirty != 0L) {
         if (event != null) {
            description = event.getDescription();
            name = event.getName();
         } else {
            name = null;
            description = null;
         }

         boolean descriptionEmpty = TextUtils.isEmpty(description);
         boolean nameEmpty = TextUtils.isEmpty(name);
         hasDescription = !descriptionEmpty;
         hasName = !nameEmpty;
         if (eventDirty != 0L) {
            dirtyFlags |= !descriptionEmpty ? 32L : 16L;
         }

         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= !nameEmpty ? 128L : 64L;
         }
      } else {
         hasDescription = false;
         hasName = false;
         name = null;
         description = null;
      }

      // Mask 12 covers view state (4) or first bind (8). Bit 1 for selection falls in neither
      // mask, because selection is read only when a click runs in c.
      long viewStateDirty = 12L & dirtyFlags;
      String startTimeText;
      String endTimeText;
      String startText;
      String endText;
      // With the view state unset, the four texts stay null and are still written below whenever
      // the mask matches.
      if (viewStateDirty != 0L && viewState != null) {
         startTimeText = viewState.getStartText(false);
         endTimeText = viewState.getEndText(false);
         startText = viewState.getStartText(true);
         endText = viewState.getEndText(true);
      } else {
         endText = null;
         endTimeText = null;
         startTimeText = null;
         startText = null;
      }

      long textDirty = 10L & dirtyFlags;
      if (textDirty != 0L) {
         // A null or empty name or description is written as an empty string, and with no event
         // both fields get an empty string.
         descriptionText = hasDescription ? description : "";
         if (!hasName) {
            name = "";
         }
      } else {
         name = null;
      }

      if (textDirty != 0L) {
         ew6.a(this.descriptionInput, descriptionText);
         ew6.a(this.nameInput, name);
      }

      // Listeners are attached only when bit 8 is in the snapshot. Only l sets that bit, so the
      // listeners are attached once per full rebind.
      if ((dirtyFlags & 8L) != 0L) {
         this.startTimeInput.setOnClickListener(this.mView75);
         this.locationInput.setOnClickListener(this.mView76);
         this.startInput.setOnClickListener(this.mcallback1);
         this.endInput.setOnClickListener(this.mView74);
         this.noteInput.setOnClickListener(this.mView77);
      }

      // startTimeInput and locationInput get the texts for false, and startInput and endInput get
      // the texts for true, matching the flag that c passes for each view's click.
      if (viewStateDirty != 0L) {
         ew6.a(this.startTimeInput, startTimeText);
         ew6.a(this.locationInput, endTimeText);
         ew6.a(this.startInput, startText);
         ew6.a(this.endInput, endText);
      }

   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      ((re7)this).p();
   }

   /**
    * Always returns false, so no observed field change ever marks this binding dirty; only the
    * three setters do.
    */
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void bindEvent(Event event) {
      super.event = event;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      ((qy)this).d(18);
      ((re7)this).p();
   }

   @Override
   public final void bindSelection(EventEditFragment selection) {
      super.selection = selection;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      ((qy)this).d(19);
      ((re7)this).p();
   }

   @Override
   public final void bindViewState(EventEditViewState viewState) {
      super.viewState = viewState;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      ((qy)this).d(32);
      ((re7)this).p();
   }
}
