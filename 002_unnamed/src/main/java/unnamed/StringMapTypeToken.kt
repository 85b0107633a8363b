/*
 * A Gson TypeToken subclass whose generic superclass records HashMap<String, String> for
 * deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>(){

}
