package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a local contact group, and the titles of the groups a contact belongs to.
 */
public final class ContactGroupData {
    public String title;
    public String notes;
    public List<String> groupTitles = new ArrayList<>();
}
