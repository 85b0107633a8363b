package unnamed;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * The contact search's field: each change is handed to the fragment's search handler as a search
 * message (arg1 0, the text), a newer change dropping the one still waiting.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final ContactSearchFragment fragment;
    public final int kind;

    public QueryTextWatcher(ContactSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ContactSearchFragment.SearchHandler handler = fragment.getHandler();
        handler.removeMessages(kind);
        Message message = handler.obtainMessage(kind);
        message.arg1 = 0;
        message.obj = s.toString().trim();
        handler.sendMessageDelayed(message, 300L);
    }
}
