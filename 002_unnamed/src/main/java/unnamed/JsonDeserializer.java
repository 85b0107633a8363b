/*
 * Single-method contract that turns a JsonSource into a JsonTree or fails with JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

public interface JsonDeserializer<T> {
    JsonTree parse(JsonSource source) throws JsonParseException;
}
