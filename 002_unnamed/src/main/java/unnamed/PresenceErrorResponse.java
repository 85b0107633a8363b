package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The body of a 400 answer to a presence update: the fields the server refused, with why. */
public final class PresenceErrorResponse {
    private List<Field> fields = new ArrayList<>();

    public List<Field> getFields() {
        return fields == null ? new ArrayList<>() : fields;
    }

    public static final class Field {
        private String field;
        private String code;
        private String message;

        public String getField() {
            return field;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
