/*
 * Builds avatar images and drawable bitmaps, and reads the theme colour and the stored dark-mode
 * choice. getCircularBitmap crops and masks an existing bitmap. createLetterAvatar returns a
 * Drawable that paints itself at draw time to whatever bounds it is given, and
 * setPlaceholderAvatar uses it with a name-picked colour. The dark-mode getters and setter share
 * MobileConfig.instance, creating it when absent, and store the enum's ordinal.
 */
package unnamed;

import com.evrizo.mobile.android.MobileConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Bitmap and avatar helpers. Only the members the call notification and the floating call widget
 * use are here so far.
 */
public final class BitmapUtils {
    /**
     * Palette for letter avatars with no colour given, picked by the name's hash modulo the
     * array's six entries.
     */
    private static final int[] LETTER_COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFAB47BC, 0xFF42A5F5, 0xFFFFA726};

    private BitmapUtils() {
    }

    /**
     * A square copy of the bitmap's centre, cut to a circle.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        // The side is the shorter dimension; for a 200x100 bitmap, size is 100, left is 50 and top
        // is 0, so the middle 100x100 square is kept.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first; SRC_IN then keeps bitmap pixels only where the circle is,
        // leaving the corners transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * A circle holding the name's first letter; with no color given, the color follows the name.
     */
    public static Drawable createLetterAvatar(String name, Integer color) {
        // A null or blank name gives an empty letter, so only the circle is drawn.
        String letter = name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
        // A null name hashes as the empty string; for example, a hash of -7 gives 7 % 6 = 1, the
        // second colour.
        int background = color != null ? color : LETTER_COLORS[Math.abs((name == null ? "" : name).hashCode()) % LETTER_COLORS.length];
        return new Drawable() {
            private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                // The radius comes from the shorter side of the bounds, and the text size equals
                // the radius, so the letter scales with the view.
                float radius = Math.min(bounds.width(), bounds.height()) / 2f;
                circlePaint.setColor(background);
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(radius);
                // Ascent is negative, so subtracting half of descent plus ascent lowers the
                // baseline until the glyph's middle sits on the centre.
                canvas.drawText(letter, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }

            @Override
            public void setAlpha(int alpha) {
                circlePaint.setAlpha(alpha);
                textPaint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                circlePaint.setColorFilter(colorFilter);
                textPaint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Translucent because everything outside the circle is left transparent.
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    /**
     * Draws the drawable resource into a bitmap of its own size (48 pixels a side if it has none).
     */
    public static Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Drawables with no intrinsic size report -1, as a ColorDrawable does, and are drawn at 48
        // pixels.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void setPlaceholderAvatar(ImageView imageView, String name) {
        imageView.setImageDrawable(createLetterAvatar(name, null));
    }
    /**
     * Whether a configured colour is left at its default: a colour resource that sets nothing is
     * fully transparent.
     */
    public static boolean isDefaultColor(int color) {
        return Color.alpha(color) == 0;
    }

    /** The theme's primary colour (colorPrimary) of the context. */
    public static int getPrimaryColor(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        // A nonzero resourceId means the attribute points at a colour resource; otherwise data
        // holds the colour value inline.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** The stored dark-mode choice (MobileConfig's DarkMode; the system's when never set). */
    public static MobileConfig.DarkModePreference getDarkModePreference() {
        // Creates the config on first use, so this works before anything else has set the
        // instance.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        // The stored int is an enum ordinal used as an index into values(), so reordering the enum
        // changes what stored choices mean. SYSTEM_DEFAULT's ordinal is returned when nothing is
        // stored.
        return MobileConfig.DarkModePreference.values()[MobileConfig.instance.getInt(MobileConfig.Keys.DarkMode, MobileConfig.DarkModePreference.SYSTEM_DEFAULT.ordinal())];
    }

    public static MobileConfig.DarkModePreference getDarkMode() {
        return getDarkModePreference();
    }

    public static void setDarkModePreference(MobileConfig.DarkModePreference preference) {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        // Writes the ordinal that getDarkModePreference reads back.
        MobileConfig.instance.setInt(MobileConfig.Keys.DarkMode, preference.ordinal());
    }
}
