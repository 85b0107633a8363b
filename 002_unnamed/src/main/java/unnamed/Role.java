package unnamed;

/** A presence role of the user's configuration: its id and display name. */
public final class Role {
    private final String id;
    private final String name;

    public Role(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
