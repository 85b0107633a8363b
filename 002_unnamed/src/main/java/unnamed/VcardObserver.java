/*
 * Holds two values whose meaning depends on the constructor: color and position arrays, or a
 * search fragment and a contact. Only the fragment-and-contact form fits the observer callbacks,
 * which cast first and second to those types; they register the subscription with the fragment,
 * hide its progress on result or error, and pick a phone number from the vCard using the contact's
 * preferred number.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class VcardObserver implements RxObserver {
   public Object first;
   public final Object second;

   public VcardObserver(ArrayList colors, ArrayList positions) {
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];
      // positions needs at least as many entries as colors, and no element may be null, since each
      // is unboxed.
      for (int i = 0; i < size; i++) {
         ((int[])this.first)[i] = (Integer)colors.get(i);
         ((float[])this.second)[i] = (Float)positions.get(i);
      }
   }

   public VcardObserver() {
      this.second = new Object();
   }

   public VcardObserver(int start, int end) {
      this.first = new int[]{start, end};
      // Two colors sit at the ends, 0 and 1; the three-color form adds the middle one at 0.5.
      this.second = new float[]{0.0F, 1.0F};
   }

   public VcardObserver(int start, int center, int end) {
      this.first = new int[]{start, center, end};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   public VcardObserver(ContactSearchFragment fragment, ContactDTO contact) {
      this.first = fragment;
      this.second = contact;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable e) {
      ((ContactSearchFragment)this.first).setProgressVisible(false);
   }

   @Override
   public void onNext(Object item) {
      VcardDTO vcard = (VcardDTO)item;
      ContactSearchFragment fragment = (ContactSearchFragment)this.first;
      fragment.setProgressVisible(false);
      ContactSearchFragment.Companion.pickPhoneNumber(fragment, vcard, ((ContactDTO)this.second).getPreferredNumber());
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      ((ContactSearchFragment)this.first).disposables.add(disposable);
   }
}
