package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The participant search's contact-list request failed: logged; the search then lists no server match. */
public final class SearchErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.log(6, "ParticipantSearch", "contact list search failed: " + error);
    }
}
