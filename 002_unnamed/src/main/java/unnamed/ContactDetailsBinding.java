/*
 * Data-binding class for a contact or call row that keeps its pending state in one dirtyFlags
 * word. invalidateAll marks it dirty and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The bind methods only store the call item and
 * contact; no code here writes to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import de.hdodenhof.circleimageview.CircleImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ContactDetailsBinding extends CallViewHolder {
   /**
    * Maps view ids to index numbers, filled once when the class loads; each id appears once, with
    * indexes 1 to 26.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Zero means nothing is waiting to be bound; it is read and written only inside
    * synchronized(this).
    */
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131296704, 1);
      VIEWS_WITH_IDS.put(2131297117, 2);
      VIEWS_WITH_IDS.put(2131297930, 3);
      VIEWS_WITH_IDS.put(2131297495, 4);
      VIEWS_WITH_IDS.put(R.id.diversion_activity_icon, 5);
      VIEWS_WITH_IDS.put(R.id.history_subtitle, 6);
      VIEWS_WITH_IDS.put(R.id.actions_row, 7);
      VIEWS_WITH_IDS.put(R.id.history_icon, 8);
      VIEWS_WITH_IDS.put(R.id.history_detail, 9);
      VIEWS_WITH_IDS.put(R.id.history_title, 10);
      VIEWS_WITH_IDS.put(2131297126, 11);
      VIEWS_WITH_IDS.put(R.id.history_divider, 12);
      VIEWS_WITH_IDS.put(R.id.history_record, 13);
      VIEWS_WITH_IDS.put(R.id.extraLayout, 14);
      VIEWS_WITH_IDS.put(2131296760, 15);
      VIEWS_WITH_IDS.put(R.id.diversion_number_divider, 16);
      VIEWS_WITH_IDS.put(R.id.history_texts, 17);
      VIEWS_WITH_IDS.put(2131297214, 18);
      VIEWS_WITH_IDS.put(R.id.duration, 19);
      VIEWS_WITH_IDS.put(R.id.progress_bar, 20);
      VIEWS_WITH_IDS.put(2131297165, 21);
      VIEWS_WITH_IDS.put(R.id.elapsed_time, 22);
      VIEWS_WITH_IDS.put(R.id.history_speaker, 23);
      VIEWS_WITH_IDS.put(2131297215, 24);
      VIEWS_WITH_IDS.put(2131297217, 25);
      VIEWS_WITH_IDS.put(2131296689, 26);
   }

   public ContactDetailsBinding(Object component, View root, TextView text1, TextView text2, TextView text3, LinearLayout layout1, View view1, TextView text4, TextView text5, CircleImageView avatar, ImageView image1, LinearLayout layout2, ImageView image2, ImageView image3, ImageView image4, ImageView image5, DiscreteSeekBar seekBar, LinearLayout layout3, ImageView image6, TextView text6) {
      super(component, root, text1, text2, text3, layout1, view1, text4, text5, avatar, image1, layout2, image2, image3, image4, image5, seekBar, layout3, image6, text6);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // The lock covers only the read, so the answer can change as soon as it is released.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void bindCallItem(CallHistoryItem item) {
      // Stores the item without setting a dirty bit or requesting a rebind, so hasPendingBindings
      // is unaffected.
      this.callItem = item;
   }

   @Override
   public final void bindContact(ContactDTO contact) {
      this.contact = contact;
   }

   public final void executeBindings() {
      synchronized(this) {
         // Clearing is all this does; afterwards hasPendingBindings returns false until
         // invalidateAll runs again.
         this.dirtyFlags = 0L;
      }
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so no observed field change marks this binding dirty.
      return false;
   }

   /** The binding has no variables the data-binding runtime sets. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so any bits set before are dropped and 4 becomes the only
         // pending bit.
         this.dirtyFlags = 4L;
      }

      // Called outside the lock and after the flag is set, so the rebind sees the dirty state.
      this.requestRebind();
   }
}
