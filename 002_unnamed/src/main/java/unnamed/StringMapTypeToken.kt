package unnamed

import java.util.HashMap

/**
 * Subclassing fixes HashMap<String, String> as TypeCapture's type argument.
 */
class StringMapTypeToken : TypeCapture<HashMap<String, String>>(){

}
