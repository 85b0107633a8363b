/*
 * Application view model that turns a JSON string into a list of Participant2 items and holds a
 * live-data field for result lists.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonListViewModel extends ApplicationViewModel {
    public final MutableLiveData<List<Participant2>> resultsLiveData;

    public JsonListViewModel(Application application) {
        super(application);
        resultsLiveData = new MutableLiveData<>();
    }

    /**
     * The string is parsed once only as a validity check: malformed JSON is swallowed and an empty
     * list returned. Valid JSON is handed, as the raw string, to Logger3.parseContacts with a
     * ListFiller built over this model and the list, and that same list is returned.
     */
    public final ArrayList<Participant2> parseJsonList(String json) throws JSONException {
        ArrayList<Participant2> participantList = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
        }
        if (jsonObject != null) {
            Logger3.parseContacts(json, new ListFiller(this, participantList));
        }

        return participantList;
    }

}
