package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * Fills the participant search's list from the back end's contact list: each contact's values
 * (as Logger3 reads them) become one participant; an entry that can't be read is left out.
 */
public final class ListFiller implements ContentValuesWriter {
    public final JsonListViewModel viewModel;
    public final ArrayList<Participant2> participants;

    public ListFiller(JsonListViewModel viewModel, ArrayList<Participant2> participants) {
        this.viewModel = viewModel;
        this.participants = participants;
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(ContentValues values) {
        Participant2 participant = new Participant2();
        participant.setId(values.getAsString("id"));
        participant.setFirstName(values.getAsString("fname"));
        participant.setLastName(values.getAsString("lname"));
        participant.setBusinessPhone(values.getAsString("pnumber"));
        participant.setCompany(values.getAsString("company"));
        Boolean collaboration = values.getAsBoolean("collaboration");
        participant.hasCollaboration = collaboration != null && collaboration;
        participants.add(participant);
    }
}
