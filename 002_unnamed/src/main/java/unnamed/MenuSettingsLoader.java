/*
 * Loads menu items from a JSON asset chosen by the device language and caches them per language
 * tag. getMenuItems compares the cached tag with the current locale, reloads under the instance
 * lock when they differ, and returns a copy; isMenuItemVisible searches that copy by id.
 * loadMenuItems reads the asset, turns each JSON object into a MenuItem2, resolves labels that
 * name string resources, sorts the list and only then publishes it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evrizo.mobile.android.EvrizoApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuSettingsLoader {
    private static final String TAG = "MenuSettings";
    /**
     * Created lazily by getInstance; both fields start null, so the first getMenuItems call always
     * loads.
     */
    public static MenuSettingsLoader instance;
    /**
     * Only ever replaced as a whole list. It is volatile, so a reader outside the lock sees the
     * fully built list.
     */
    public volatile ArrayList items;
    public volatile String cachedLanguage;

    public static MenuSettingsLoader getInstance() {
        if (instance == null) {
            MenuSettingsLoader menuSettingsLoader = new MenuSettingsLoader();
            menuSettingsLoader.items = null;
            menuSettingsLoader.cachedLanguage = null;
            instance = menuSettingsLoader;
        }
        return instance;
    }

    public final ArrayList<MenuItem2> getMenuItems(Context context) {
        String tag;
        // Without a context the default locale's tag is used, and loadMenuItems then yields an
        // empty list.
        if (context == null) {
            tag = Locale.getDefault().toLanguageTag();
        } else {
            tag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        }
        ArrayList items = this.items;
        // Double-checked: the fast path reads the volatile fields without locking, and the check
        // is repeated inside the lock so that two threads seeing a stale tag load only once.
        // Example: the cache was built for en-US and the locale is now de-DE, so the tags differ
        // and the list is reloaded.
        if (items == null || !TextUtils.equals(this.cachedLanguage, tag)) {
            synchronized (this) {
                if (this.items == null || !TextUtils.equals(this.cachedLanguage, tag)) {
                    loadMenuItems(context);
                    // The tag is recorded after loading, so an empty result still counts as loaded
                    // for this tag.
                    this.cachedLanguage = tag;
                }
                items = this.items;
            }
        }
        // A copy is returned so callers cannot alter the cached list.
        return new ArrayList(items != null ? items : new ArrayList());
    }

    public final boolean isMenuItemVisible(Context context, String str) {
        for (MenuItem2 menuItem2 : getMenuItems(context)) {
            // The first item with this id decides. str must not be null, and no match gives false.
            if (str.equals(menuItem2.itemId)) {
                return menuItem2.visible;
            }
        }
        return false;
    }

    public final void loadMenuItems(Context context) {
        ArrayList list = new ArrayList<>();
        if (context != null) {
            BufferedReader reader = null;
            String content;
            try {
                // Only the primary subtag is used: pt-BR becomes pt, so the asset menu_settings-pt
                // is tried before menu_settings.
                String language = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag()
                        .split("-")[0].toLowerCase(Locale.ROOT);
                // Prefer a language-specific asset, fall back to the default one.
                String[] assetNames = context.getResources().getAssets().list("");
                if (assetNames != null && Arrays.asList(assetNames).contains("menu_settings-" + language)) {
                    reader = new BufferedReader(new InputStreamReader(context.getAssets()
                            .open("menu_settings-" + language)));
                } else {
                    reader = new BufferedReader(new InputStreamReader(context.getAssets().open("menu_settings")));
                }
                StringBuilder builder = new StringBuilder();
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
                content = builder.toString();
            } catch (IOException | NullPointerException e) {
                content = "";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        AppLogger.error(TAG, Log.getStackTraceString(e));
                    }
                }
            }
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONArray array = new JSONArray(content);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Array entries that are not objects are skipped; missing keys fall back
                        // to empty strings, false, or order -1.
                        if (object == null) {
                            continue;
                        }
                        String itemId = object.optString("id", "");
                        String label = object.optString("label", "");
                        boolean webView = object.optBoolean("isWebView", false);
                        boolean visible = object.optBoolean("visible", false);
                        boolean external = object.optBoolean("external", false);
                        String url = object.optString("url", "");
                        int order = object.optInt("order", -1);
                        // A label may name a string resource; otherwise it is shown as is.
                        int identifier;
                        try {
                            EvrizoApplication evrizoApplication = EvrizoApplication.instance;
                            identifier = EvrizoApplication.Companion.getAppContext().getResources()
                                    .getIdentifier(label, "string",
                                    EvrizoApplication.Companion.getAppContext().getPackageName());
                        } catch (Exception e) {
                            identifier = 0;
                        }
                        // getIdentifier returns 0 when no string resource has that name, and any
                        // exception also gives 0, so the raw label is kept.
                        if (identifier != 0) {
                            // The resource id comes from the application context, but the text is
                            // read through the passed context, so it follows that context's
                            // locale.
                            label = context.getString(identifier);
                        }
                        MenuItem2 menuItem2 = new MenuItem2();
                        menuItem2.itemId = itemId;
                        menuItem2.label = label;
                        menuItem2.visible = visible;
                        menuItem2.order = order;
                        menuItem2.webView = webView;
                        menuItem2.url = url;
                        menuItem2.external = external;
                        list.add(menuItem2);
                    }
                } catch (JSONException e) {
                    // Only the JSONArray constructor can throw here, so a malformed document is
                    // logged and leaves the list empty.
                    AppLogger.error(TAG, Log.getStackTraceString(e));
                }
            }
            // Sorted by the int key that MenuItemOrder extracts. The sort is stable, so items with
            // equal keys keep their asset order.
            list.sort(Comparator.comparingInt(new MenuItemOrder()));
        }
        items = list;
    }

    /**
     * Plain holder filled from one JSON object; order is -1 when the key is absent.
     */
    public static final class MenuItem2 {
        public String itemId;
        public String label;
        public boolean visible;
        public int order;
        public boolean webView;
        public boolean external;
        public String url;
    }
}
