/*
 * Bundles many unrelated single-method callbacks into one class, so that one instance can serve as
 * any of the implemented interfaces. Only apply reads the id field; every other method behaves the
 * same for any id. The callbacks cover temp-directory creation and file writing, parsing a
 * filename and base64 contents pair from JSON, parsing a Tink HMAC key, device type detection, the
 * sRGB transfer curve, a horizontal translation animation and plain delegations to library
 * functions. The static helpers build strings, combine hashes or throw exceptions, and sneakyThrow
 * lets checked exceptions escape methods that do not declare them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;

import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.security.GeneralSecurityException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.apache.commons.io.function.IOTriFunction;
import org.dmfs.jems2.BiFunction;
import org.dmfs.rfc5545.calendarmetrics.CalendarMetrics;
import org.dmfs.rfc5545.recur.ByDayPrefixedFilter;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo040;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class MultiAdapter implements BiFunction, hx1, SafeStmtPtr.SafePtrFunction, kc1.a, lj4.j, IOTriFunction, m04.a,
        br3.a, fo5.c, nl4.a, com.google.android.material.tabs.c.b {
   /**
    * Selects which file operation apply performs; no other method reads it.
    */
   public final int id;

   public MultiAdapter(int id) {
      this.id = id;
   }

   /**
    * Example: value 5, offset 3 and multiplier 31 give (5 + 3) * 31 = 248. Long.hashCode folds the
    * high and low halves together, and the product wraps on int overflow.
    */
   public static int hashCombine(long value, int offset, int multiplier) {
      return (Long.hashCode(value) + offset) * multiplier;
   }

   public static String concat5(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   public static void throwNoWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   public static void throwReflectionError(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new KotlinReflectionInternalError(message);
   }

   public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
      builder.append(index);
      String message = builder.toString();
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIllegalState(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIOException(Object value, String prefix) {
      try {
         // The IOException is thrown and caught immediately so that sneakyThrow can rethrow it
         // without a throws clause.
         throw new IOException(new StringBuilder(prefix).append(value).toString());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object apply(Object var1, Object var2, Object var3)
           throws IOException {
      // id 7 writes the lines with Files.write and returns the path. Any other id creates a temp
      // directory under the given path with the given prefix and attributes.
      switch (id) {
        default:
          return Files.createTempDirectory((Path)var1, (String)var2, (FileAttribute[])var3);
          case 7: return Files.write((Path) var1, (Iterable) var2, (OpenOption[]) var3);
      }
   }

   public void b(ValueAnimator animator, View view) {
      // The animator must produce Float values, or this cast throws.
      view.setTranslationX((Float) animator.getAnimatedValue());
   }

   /**
    * Reads one JSON object, keeping the keys filename and contents and skipping all others; if a
    * key repeats, the last value wins. Both keys must be present, otherwise the error message
    * lists what is missing, for example "Missing required properties: contents".
    */
   @Override
   public Object c(JsonReader reader) {
      try {
         reader.beginObject();
         String filename = null;
         byte[] contents = null;
         while (reader.hasNext()) {
            String name = reader.nextName();
            if (!name.equals("filename")) {
               if (!name.equals("contents")) {
                  reader.skipValue();
                  continue;
               }
               // Malformed base64 makes decode throw IllegalArgumentException, which the outer
               // catch rethrows unchanged.
               contents = Base64.decode(reader.nextString(), 2);
               if (contents != null) {
                  continue;
               }
               NullThrower.fail("Null contents");
               return null;
            }
            filename = reader.nextString();
            if (filename == null) {
               NullThrower.fail("Null filename");
               return null;
            }
         }
         reader.endObject();
         if (filename != null && contents != null) {
            return new lu(filename, contents);
         }
         StringBuilder missing = new StringBuilder();
         if (filename == null) {
            missing.append(" filename");
         }
         if (contents == null) {
            missing.append(" contents");
         }
         StateThrower.fail(Concat.of("Missing required properties:", missing));
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void j(TabLayout.g tab, int position) {
      // reading the field forces the activity's static initialization
      int unused = PermissionsOnboardingActivity.clinitTrigger;
   }

   /**
    * Accepts only the HmacKey type URL and proto version 0. The key size comes from the length of
    * the key bytes, two more parameters come from the key's params, and the last comes from
    * serialization.e. The key is then built from the key bytes and serialization.f. Bad proto
    * bytes or arguments are reported through SecurityThrower, and a wrong URL through
    * ArgumentThrower.
    */
   @Override
   public my l(vh5 serialization) {
      try {
         if (serialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
               l43 protoKey = l43.G(serialization.c, com.google.crypto.tink.shaded.protobuf.j.a());
               if (protoKey.E() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               o43.a parametersBuilder = new o43.a();
               parametersBuilder.a = null;
               parametersBuilder.b_3 = null;
               parametersBuilder.c = null;
               parametersBuilder.d = o43.c.e;
               parametersBuilder.a = protoKey.C().size();
               parametersBuilder.b_3 = protoKey.D().C();
               parametersBuilder.c = q43.a(protoKey.D().B());
               parametersBuilder.d = q43.b(serialization.e);
               o43 parameters = parametersBuilder.a();
               k43.a keyBuilder = new k43.a();
               keyBuilder.b = null;
               keyBuilder.c_3 = null;
               keyBuilder.a = parameters;
               byte[] keyBytes = protoKey.C().toByteArray();
               keyBuilder.b = new bz7(z80.a(keyBytes), 8);
               keyBuilder.c_3 = serialization.f;
               return keyBuilder.a();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
               SecurityThrower.fail("Parsing HmacKey failed");
               return null;
            }
         }
         ArgumentThrower.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Features are checked in a fixed order, so the first match wins: a television that also
    * reports automotive yields "tv". A device with none of the four features yields an empty
    * string.
    */
   @Override
   public String m(Context context) {
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
         return "tv";
      }
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
         return "watch";
      }
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
         return "auto";
      }
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
         return "embedded";
      }
      return "";
   }

   @Override
   public Object map(Object entity) {
      return DefaultRoomPushRuleService.b((PushRuleEntity) entity);
   }

   @Override
   public void n(DynamicRealmObject object) {
      MigrateSessionTo040.a(object);
   }

   public Object run(DB db, long pointer) {
      return db.column_names(pointer);
   }

   /**
    * Applies the standard sRGB-to-linear curve to the magnitude and restores the sign with
    * copySign. At or above 0.04045 it computes ((x + 0.055) / 1.055)^2.4, and below that x /
    * 12.92. Example: 0.5 gives 0.526066^2.4 ≈ 0.214, -0.5 gives -0.214, and 0.02 gives about
    * 0.00155.
    */
   @Override
   public double s(double value) {
      double magnitude;
      if (value < 0.0) {
         magnitude = -value;
      } else {
         magnitude = value;
      }
      return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
              : magnitude * 0.07739938080495357, value);
   }

   @Override
   public Object value(Object time, Object metrics) {
      return ByDayPrefixedFilter.Scope.d((Long) time, (CalendarMetrics) metrics);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
