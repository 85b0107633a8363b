// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): a WebDAV property, known by its XML name.
package at.bitfire.dav4jvm;

public interface Property {

    final class Name {
        public final String namespace;
        public final String name;

        public Name(String namespace, String name) {
            this.namespace = namespace;
            this.name = name;
        }
    }
}
