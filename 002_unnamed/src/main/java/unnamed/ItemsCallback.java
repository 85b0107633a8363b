/*
 * Callback that receives either the loaded editable request items or an error message.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsCallback {
    void onItemsLoaded(ArrayList<EditableRequestItem> itemsList);
    void onErrorMessage(String errorMessage);
}
