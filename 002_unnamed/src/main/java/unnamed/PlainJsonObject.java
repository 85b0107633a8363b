/*
 * A JSONObject subclass that adds nothing and keeps all inherited behavior.
 */
package unnamed;

import org.json.JSONObject;

public final class PlainJsonObject extends JSONObject {
}
