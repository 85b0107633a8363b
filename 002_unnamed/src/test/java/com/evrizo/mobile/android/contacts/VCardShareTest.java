/*
 * Shares a contact with one phone number and an email through VCardSharer from a Robolectric
 * activity, then follows the started chooser to the send intent it wraps: a text/x-vcard stream
 * whose URI goes through the app's file provider into the cache folder "exchange". The file there
 * is read back as UTF-8 and checked for the name, the number and the email.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.PhoneNumber;
import unnamed.VCardSharer;

@RunWith(RobolectricTestRunner.class)
public class VCardShareTest {

    @Test
    public void sharesContactAsVCardFile() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ContactDTO contact = new ContactDTO();
        contact.setFirstname("Ann");
        contact.setLastname("Lee");
        contact.setEmail("ann@example.org");
        contact.setPhonenumbers(Arrays.asList(new PhoneNumber("+4930123", "mobile")));

        new VCardSharer(app).shareContactAsVCard(contact, null);

        // The shadow hands back the activity intent the share started on app, which is the
        // chooser.
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/x-vcard", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evrizo.mobile.android.evrizo.fileprovider", uri.getAuthority());
        // The provider's "exchange" path is the cache folder of that name.
        assertEquals("exchange", uri.getPathSegments().get(0));
        // The file name is the URI's last segment, looked up under the cache folder's "exchange"
        // directory.
        String vcard = new String(Files.readAllBytes(new File(app.getCacheDir(), "exchange/" + uri.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        // The vCard text serves as the failure message; FN joins first and last name with a space,
        // so "Ann" and "Lee" give "Ann Lee".
        assertTrue(vcard, vcard.contains("FN:Ann Lee"));
        assertTrue(vcard, vcard.contains("+4930123"));
        assertTrue(vcard, vcard.contains("ann@example.org"));
    }
}
