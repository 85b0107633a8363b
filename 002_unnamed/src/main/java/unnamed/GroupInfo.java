package unnamed;

import java.util.ArrayList;

/** What the group screen opens with: the group's members, id, name and number. */
public final class GroupInfo {
    public final ArrayList members;
    public final int id;
    public final String name;
    public final String number;

    public GroupInfo(ArrayList members, int id, String name, String number) {
        this.members = members;
        this.id = id;
        this.name = name;
        this.number = number;
    }
}
