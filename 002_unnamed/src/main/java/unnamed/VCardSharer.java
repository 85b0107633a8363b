/*
 * Builds a vCard 3.0 text with ez-vcard from a ContactDTO and an optional photo, writes it through
 * FileStorage, and opens a share chooser for the file through a FileProvider content URI.
 * shareContactAsVCard first copies the names, email, company, department and phones out of the
 * DTO. It then fills the VCard, maps each phone label to a TelephoneType, and serializes the card.
 * createChooserExcludingSelf wraps the send intent in a chooser and hides the activities of the
 * given packages from it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.io.chain.ChainingTextWriter;
import ezvcard.parameter.Encoding;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Photo;
import ezvcard.property.StructuredName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class VCardSharer
{
	public static VCardSharer instance;
	public final Context context;

	public VCardSharer(Context ctx)
	{
		context = ctx;
	}

	/**
	 * Creates a Chooser Intent and excludes the given packages.
	 *
	 * @param context        current context
	 * @param intent         the initial intent
	 * @param excludedPkgIds packages to be excluded by this chooser
	 *
	 * @return an Intent (a Chooser intent) which can be used for startActivity
	 */
	public static Intent createChooserExcludingSelf(Context context, Intent intent, String[] excludedPkgIds)
	{
		// Despite its name, this list gathers the components to hide from the chooser, not the
		// targets.
		List<ComponentName> targetedShareIntents = new ArrayList<>();
		String action = intent.getAction();
		Objects.requireNonNull(action);
		// Only the action and type are copied for the query. requireNonNull throws
		// NullPointerException if the intent lacks either one.
		Intent shareIntent = new Intent(action);
		String type = intent.getType();
		Objects.requireNonNull(type);
		shareIntent.setType(type);

		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities(shareIntent, 0);
		List<String> excludedPkgIdList = new ArrayList<>(Arrays.asList(excludedPkgIds));

		if (!activities.isEmpty())
		{
			for (ResolveInfo resInfo : activities)
			{
				ActivityInfo info = resInfo.activityInfo;
				if (info == null)
				{
					continue;
				}
				if (excludedPkgIdList.contains(info.packageName))
				{
					String className = info.name;
					String pkgName = info.packageName;
					// A ComponentName needs both a package name and a class name, so entries
					// missing either one are dropped.
					if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(className))
					{
						targetedShareIntents.add(new ComponentName(pkgName, className));
					}
				}
			}

			if (!targetedShareIntents.isEmpty())
			{
				ComponentName[] excludeThese = targetedShareIntents.toArray(new ComponentName[0]);
				Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.share_contact_chooser_title));
				// EXTRA_EXCLUDE_COMPONENTS makes the system chooser leave out these components.
				chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludeThese);
				return chooserIntent;
			}
		}

		// If nothing resolves or nothing matches, a plain chooser with no exclusions is returned.
		return Intent.createChooser(intent, context.getString(R.string.share_contact_chooser_title));
	}

	public final void shareContactAsVCard(ContactDTO contactDTO, Bitmap image)
	{
		ArrayList<PhoneEntry> phones;

		// A null contact shares nothing and starts no activity.
		if (contactDTO == null)
		{
			return;
		}

		phones = new ArrayList<>();

		byte[] photoBitmap;
		if (image != null)
		{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// JPEG at quality 100. The bytes are read before close, and closing a
			// ByteArrayOutputStream has no effect.
			image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			photoBitmap = stream.toByteArray();
			try
			{
				stream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			photoBitmap = null;
		}

		String givenName = contactDTO.getFirstname();
		String familyName = contactDTO.getLastname();
		String formattedName = contactDTO.getDisplayName();

		String emailHome;
		// An empty email becomes null, so later checks only need to handle one "no email" value.
		if (!TextUtils.isEmpty(contactDTO.getEmail()))
		{
			emailHome = contactDTO.getEmail();
		}
		else
		{
			emailHome = null;
		}

		ContactAddress contactAddress = contactDTO.getAddress();
		if (contactAddress != null)
		{
			String addressStreet = contactAddress.getStreetAddress();
			String addressPostCode = contactAddress.getPostalCode();
			String addressLocality = contactAddress.getLocality();
			String addressCountry = contactAddress.getCountry();
			String formattedAddress = "";

			if (!TextUtils.isEmpty(addressStreet))
			{
				formattedAddress = addressStreet + "\n";
			}
			if (!TextUtils.isEmpty(addressPostCode))
			{
				formattedAddress = formattedAddress.concat(addressPostCode + "\n");
			}
			if (!TextUtils.isEmpty(addressLocality))
			{
				formattedAddress = formattedAddress.concat(addressLocality + "\n");
			}
			TextUtils.isEmpty(addressCountry);
		}

		String organization;
		if (!TextUtils.isEmpty(contactDTO.getCompany()))
		{
			organization = contactDTO.getCompany();
		}
		else
		{
			organization = null;
		}

		String department = null;
		if (!TextUtils.isEmpty(contactDTO.getDepartment()))
		{
			department = contactDTO.getDepartment();
		}

		// A null phone list leaves phones empty. Each number is copied with its raw type label.
		if (contactDTO.getPhonenumbers() != null)
		{
			for (PhoneNumber number : contactDTO.getPhonenumbers())
			{
				String phoneNumber = number.getNumber();
				String typeLabel = number.getType();
				PhoneEntry entry = new PhoneEntry();
				entry.number = phoneNumber;
				entry.label = typeLabel;
				phones.add(entry);
			}
		}

		Context ctx = context;
		VCard vcard = new VCard();

		StructuredName n = new StructuredName();
		// The N property is given quoted-printable encoding and a UTF-8 charset. Name parts that
		// are empty are left unset.
		n.getParameters().setEncoding(Encoding.QUOTED_PRINTABLE);
		n.getParameters().setCharset("UTF-8");
		if (!TextUtils.isEmpty(familyName))
		{
			n.setFamily(familyName);
		}
		if (!TextUtils.isEmpty(givenName))
		{
			n.setGiven(givenName);
		}
		vcard.setStructuredName(n);
		if (!TextUtils.isEmpty(formattedName))
		{
			vcard.setFormattedName(formattedName);
		}

		// Organization / department
		if (!TextUtils.isEmpty(department) && !TextUtils.isEmpty(organization))
		{
			vcard.setOrganization(department, organization);
		}
		else if (!TextUtils.isEmpty(department))
		{
			vcard.setOrganization(department);
		}
		else if (!TextUtils.isEmpty(organization))
		{
			vcard.setOrganization(organization);
		}

		for (PhoneEntry entry : phones)
		{
			// Labels are matched case-insensitively by substring. Only labels containing "voice"
			// get the detailed mapping, and "cell" is checked before "pref" and "home". So
			// "home,cell,voice" gives CELL, "home,voice" gives HOME and "voice" alone gives WORK.
			// A label with "work" but no "voice" gives FAX, because contains("") is true for any
			// string. Any other label, or no label, stays null here.
			TelephoneType telephoneType = null;
			if (entry.label != null)
			{
				String type = entry.label.toLowerCase();
				if (type.contains("voice"))
				{
					if (type.contains("work") && type.contains("cell"))
					{
						telephoneType = TelephoneType.CELL;
					}
					else if (type.contains("work") && type.contains("pager"))
					{
						telephoneType = TelephoneType.WORK;
					}
					else if (type.contains("work") && type.contains("pref"))
					{
						telephoneType = TelephoneType.WORK;
					}
					else if (type.contains("work"))
					{
						telephoneType = TelephoneType.WORK;
					}
					else if (type.contains("cell"))
					{
						telephoneType = TelephoneType.CELL;
					}
					else if (type.contains("pref"))
					{
						telephoneType = TelephoneType.WORK;
					}
					else if (type.contains("home"))
					{
						telephoneType = TelephoneType.HOME;
					}
					else
					{
						telephoneType = TelephoneType.WORK;
					}
				}
				else if (type.contains("work") && type.contains(""))
				{
					telephoneType = TelephoneType.FAX;
				}
				else
				{
					telephoneType = null;
				}
			}
			else
			{
				telephoneType = null;
			}
			// A null type falls back to WORK, so every collected number is written.
			if (telephoneType != null)
			{
				vcard.addTelephoneNumber(entry.number, telephoneType);
			}
			else
			{
				vcard.addTelephoneNumber(entry.number, TelephoneType.WORK);
			}
		}

		if (!TextUtils.isEmpty(emailHome))
		{
			vcard.addEmail(emailHome);
		}

		if (photoBitmap != null)
		{
			vcard.addPhoto(new Photo(photoBitmap, ImageType.JPEG));
		}

		ChainingTextWriter writer = Ezvcard.write(vcard);
		// Serialized without a PRODID, with trailing semicolons kept on empty components, as vCard
		// 3.0.
		String vcardString = writer.prodId(false).includeTrailingSemicolons(true).version(VCardVersion.V3_0).go();

		if (!TextUtils.isEmpty(vcardString))
		{
			try
			{
				// The name is "given family" when both are set, otherwise the given name,
				// otherwise "vCard". For example, a family name "Doe" alone gives "vCard".
				String fileName = givenName;
				if (!TextUtils.isEmpty(givenName) && !TextUtils.isEmpty(familyName))
				{
					fileName = givenName + " " + familyName;
				}
				if (TextUtils.isEmpty(fileName))
				{
					fileName = "vCard";
				}
				if (!fileName.endsWith(""))
				{
					fileName = fileName + "";
				}
				// If the write throws FileNotFoundException, the catch below prints it and no
				// chooser is started.
				File exchangeFile = FileStorage.getInstance(ctx).writeFile(fileName, vcardString);
				Uri uri = FileProvider.getUriForFile(ctx, "com.evrizo.mobile.android.evrizo.fileprovider", exchangeFile);

				// The app's own package is passed in so that it does not offer itself as a share
				// target.
				String[] excludedPkgIds = {"com.evrizo.mobile.android.evrizo"};
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/x-vcard");
				// Grants the receiving activity read access to the content URI placed in
				// EXTRA_STREAM.
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				ctx.startActivity(createChooserExcludingSelf(ctx, shareIntent, excludedPkgIds));
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Holds one phone number with its unchanged type label. It is an inner class, so it can only
	 * be created from a VCardSharer instance.
	 */
	public final class PhoneEntry
	{
		public String number;
		public String label;
	}
}
