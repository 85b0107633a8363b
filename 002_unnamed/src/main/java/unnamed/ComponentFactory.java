/*
 * Contract for building a Component from a string code, a ComponentSpec and ComponentOptions.
 */
package unnamed;

public interface ComponentFactory {

    public Component create(String code, ComponentSpec config, ComponentOptions opts);
}
