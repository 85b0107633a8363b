/*
 * Abstract holder exposing a list of names and one label.
 */
package unnamed;

import java.util.List;

public abstract class NamedArguments {

    public abstract List<String> names();

    public abstract String label();
}
