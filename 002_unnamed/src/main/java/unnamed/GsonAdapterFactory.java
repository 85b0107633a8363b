/*
 * Factory contract that returns a Gson TypeAdapter for a requested type token.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
