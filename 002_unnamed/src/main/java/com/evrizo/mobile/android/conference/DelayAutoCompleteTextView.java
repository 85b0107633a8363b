/*
 * A multi-entry text field that turns space-separated entries into image chips and keeps a list of
 * Participant2 objects matched to the chips by position. Typing goes through performFiltering,
 * which schedules suggestion filtering only when every finished word is an acceptable entry. It
 * debounces that through a main-looper handler, so the superclass filter runs after
 * autoCompleteDelay milliseconds without new input. A typed space or a picked suggestion calls
 * createChips, which rebuilds the whole text as image spans plus click-to-remove spans. The
 * participant list, the chip offsets and the text must stay in the same order, because chip i is
 * paired with participants.get(i).
 */
package com.evrizo.mobile.android.conference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.evrizo.mobile.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Participant2;

public class DelayAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView implements AdapterView.OnItemClickListener
{
    /**
     * Either an optional +prefix, an optional bracketed area code and a run of at least four
     * digits, spaces, dots or hyphens that starts and ends with a digit, or a bare two- or
     * three-digit code; it is used with matches(), so the whole token must fit.
     */
    public static final Pattern phonePattern = Pattern.compile("((\\+[0-9]+[\\- \\.]*)?(1?[ ]*\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.][0-9\\- \\.]+[0-9]))|([0-9]{2,3})");
    public static final Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    /**
     * Matches any token containing the _SPACE_ placeholder, which keeps a multi-word entry as one
     * token through the split on spaces; chip labels turn it back into a real space.
     */
    public static final Pattern spacePattern = Pattern.compile("([\\s\\S]*_SPACE_[\\s\\S]*)");
    public int autoCompleteDelay = 600;
    public ProgressBar loadingIndicator;
    public final Handler handler;//Handler with reference
    /**
     * createChips pairs the token at position i with the element at index i of this list.
     */
    public final ArrayList<Participant2> participants;
    /**
     * When false, isValidEntry rejects phone numbers and email addresses, so only _SPACE_ tokens
     * become chips.
     */
    public boolean acceptExternals = false;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // The handler runs on the main looper, so the delayed filter and the indicator update
        // happen on the UI thread; obtainMessage(what, obj) leaves arg1 unset, so the superclass
        // receives keyCode 0.
        handler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                if (loadingIndicator != null && !TextUtils.isEmpty((CharSequence) msg.obj))
                    loadingIndicator.setVisibility(View.VISIBLE);
                DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
            }
        };
        participants = new ArrayList<>();
        this.setOnItemClickListener(this);
        // txtwatch is a field initializer, so it is already assigned when the constructor body
        // registers it.
        this.addTextChangedListener(txtwatch);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                if (loadingIndicator != null && !TextUtils.isEmpty((CharSequence) msg.obj))
                    loadingIndicator.setVisibility(View.VISIBLE);
                DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
            }
        };
        participants = new ArrayList<>();
        this.setOnItemClickListener(this);
        this.addTextChangedListener(txtwatch);
    }

    public static Spannable spannableOf(final DelayAutoCompleteTextView txt)
    {
        return txt.getSpannable();
    }

    private Spannable getSpannable()
    {
        return (Spannable) getText();
    }

    public void setAutoCompleteDelay(int autoCompleteDelay)
    {
        this.autoCompleteDelay = autoCompleteDelay;
    }

    public void setLoadingIndicator(ProgressBar progressBar)
    {
        loadingIndicator = progressBar;
    }

    public void setAcceptExternals(boolean acceptExternals)
    {
        this.acceptExternals = acceptExternals;
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode)
    {
        // Validates the whole current text rather than the text argument: every word except the
        // last must be a valid entry, otherwise no suggestions are requested. For example, with
        // acceptExternals false, '0612345678 ab' stops here; with it true, the filter is
        // scheduled.
        String lastString = getText().toString().trim();
        String[] lastWords = lastString.split(" ");

        for (int i = 0; i < lastWords.length; i++)
        {
            String word = lastWords[i];
            if (i == lastWords.length - 1)
                continue; // the last word is still being typed, the completion box needs to be shown
            if (!isValidEntry(word.trim()))
                return;
        }

        // Cancelling the pending message first means only the last keystroke within
        // autoCompleteDelay reaches the superclass filter.
        handler.removeMessages(100 /*TRIGGER_AUTO_COMPLETE*/);
        handler.sendMessageDelayed(handler.obtainMessage(100 /*TRIGGER_AUTO_COMPLETE*/, text), autoCompleteDelay);
    }

    public boolean isValidEntry(String str)
    {
        Matcher phoneMatch = phonePattern.matcher(str);
        Matcher emailMatch = emailPattern.matcher(str);
        Matcher spaceMatch = spacePattern.matcher(str);

        // A phone match counts only when externals are accepted, and it is capped at 18 characters
        // with a leading plus and 17 without, so '+' followed by 18 digits (19 characters) fails.
        // With externals off, a phone token falls through to the other checks and fails them.
        if(phoneMatch.matches() && acceptExternals)
        {
            if (str.startsWith("+"))
            {
                if (str.length() > 18)
                    return false;
            }
            else
            {
                if (str.length() > 17)
                    return false;
            }
        }
        else if(emailMatch.matches() && acceptExternals); // ok
        else if(spaceMatch.matches()) {} // ok
        else if(TextUtils.isEmpty(str)) {} // ok
        else//not valid
            return false;
        return true;
    }

    /**
     Text watcher to manage auto completion
     */
    private final TextWatcher txtwatch = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (s.length() < 2 || TextUtils.isEmpty(s))
                if (loadingIndicator != null)
                    loadingIndicator.setVisibility(View.GONE);

            // A leading space is stripped by resetting the text, which re-enters this watcher;
            // otherwise a single typed space (count 1) turns the finished words into chips, while
            // a pasted run containing a space does not.
            if (s.toString().startsWith(" "))
                setText(s.toString().trim());
            else if (count == 1 && s.charAt(start) == ' ')
                DelayAutoCompleteTextView.this.createChips();
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (s.length() < 2 || TextUtils.isEmpty(s))
                if (loadingIndicator != null)
                    loadingIndicator.setVisibility(View.GONE);
        }
    };

    /**
     * Create small views representing each selected person in textbox area
     */
    public void createChips()
    {
        final String initialText = getText().toString();
        // Without a space there is no finished entry, so nothing changes.
        if (initialText.contains(" "))
        {
            SpannableStringBuilder spn = null;
            // spn keeps the untrimmed text with double spaces collapsed, and chip offsets are
            // measured in it.
            spn = new SpannableStringBuilder(getText().toString().replace("  ", " "));
            final String[] split = getText().toString().replace("  ", " ").trim().split(" ");
            // One invalid token aborts the whole rebuild, leaving the text and the participants
            // unchanged.
            for (int i = 0; i < split.length; i++)
            {
                if(!isValidEntry(split[i].trim()))
                    return;
            }

            Editable txt = getText();
            // ImageSpan and ClickableSpan are both CharacterStyle subclasses, so this clears the
            // previous chips before they are rebuilt.
            Object[] spans = txt.getSpans(0, txt.length() - 1, Object.class);
            for (Object span : spans)
                if (span instanceof CharacterStyle)
                    txt.removeSpan(span);

            int coveredLength = 0;

            // create a new span for each person
            for (int i = 0; i < split.length; i++)
            {
                final String index = split[i];

                // inflate a new textview from the chip layout and add the name of the contact
                LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Each chip is a TextView inflated from conference_chip and rendered to a bitmap,
                // so the span shows an image instead of the raw token.
                View personLayout = inflator.inflate(R.layout.conference_chip, null);
                TextView personName = (TextView) personLayout;
                personName.setText(index.replace("_SPACE_", " "));

                // generate bitmap drawable from our textview layout and add it to a span
                Bitmap bitmap = createBitmapFromView(personName);
                BitmapDrawable personBitmap = new BitmapDrawable(bitmap);
                personBitmap.setBounds(0, 0, personBitmap.getIntrinsicWidth(), personBitmap.getIntrinsicHeight());
                spn.setSpan(new ImageSpan(personBitmap), coveredLength, coveredLength + index.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                Participant2 chip = null;
                Matcher phoneMatch = phonePattern.matcher(index);
                Matcher emailMatch = emailPattern.matcher(index);
                Matcher spaceMatch = spacePattern.matcher(index);
                // An existing participant at the same index is reused, so entries added by
                // onItemClick keep their data. New ones are built from the token, with the phone
                // number stripped of brackets, whitespace and hyphens, so '(061)234-5678' becomes
                // '0612345678'.
                if (phoneMatch.matches())
                {
                    if (participants.size() - 1 >= i)
                    {
                        chip = participants.get(i);
                    }
                    else
                    {
                        chip = new Participant2();
                        chip.setMobilePhone(index.replaceAll("[()\\s-]+", ""));
                        chip.setFirstName(index);
                        participants.add(chip);
                    }
                }
                else if (emailMatch.matches())
                {
                    if (participants.size() - 1 >= i)
                    {
                        chip = participants.get(i);
                    }
                    else
                    {
                        chip = new Participant2();
                        chip.setEmail(index);
                        chip.setFirstName(index);
                        participants.add(chip);
                    }
                }
                else if (spaceMatch.matches())
                {
                    if (participants.size() - 1 >= i)
                    {
                        chip = participants.get(i);
                    }
                    else
                    {
                        chip = new Participant2();
                        chip.setFirstName("error");
                        participants.add(chip);
                    }
                }
                else
                {
                    // This participant is not added to the list, so it exists only inside its
                    // click span.
                    chip = new Participant2();
                    chip.setFirstName("error");
                }

                final Participant2 item = chip;

                // touching the person removes them
                spn.setSpan(new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        participants.remove(item);
                        int spanStart = spannableOf(DelayAutoCompleteTextView.this).getSpanStart(this);
                        int spanEnd = spannableOf(DelayAutoCompleteTextView.this).getSpanEnd(this);
                        ImageSpan[] spansToRemove = spannableOf(DelayAutoCompleteTextView.this).getSpans(spanStart, spanEnd, ImageSpan.class);
                        for (ImageSpan span : spansToRemove)
                        {
                            // Code to delete the span
                            spanStart = spannableOf(DelayAutoCompleteTextView.this).getSpanStart(span);
                            spanEnd = spannableOf(DelayAutoCompleteTextView.this).getSpanEnd(span);
                            spannableOf(DelayAutoCompleteTextView.this).removeSpan(span);
                            // getSpanStart returns -1 once the span is no longer in the text.
                            if (spanStart > -1)
                                try
                                {
                                    // The +1 also deletes the space after the chip, when one
                                    // follows it.
                                    getText().replace(spanStart, Math.min(spanEnd + 1, getText().length()), "");
                                }
                                catch (Exception ex)
                                {
                                }
                        }
                        spannableOf(DelayAutoCompleteTextView.this).removeSpan(this);
                    }
                }, coveredLength, coveredLength + index.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Advances past the token and its separating space, so tokens '0612345678' and
                // 'Team_SPACE_Lead' occupy 0..10 and 11..26.
                coveredLength += index.length() + 1;
            }
            // Replacing the text fires the watcher again and moves the cursor, so the selection is
            // put back at the end.
            setText(spn);
            setSelection(getText().length());
        }
    }

    @Override
    public void onFilterComplete(int count)
    {
        if (loadingIndicator != null)
            loadingIndicator.setVisibility(View.GONE);

        super.onFilterComplete(count);
    }

    private static Bitmap createBitmapFromView(View view)
    {
        // UNSPECIFIED lets the chip take its natural size; the same spec is reused for the height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, widthSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        // The returned bitmap is a mutable copy of the drawing cache, taken before the cache is
        // destroyed; the bitmap drawn on the canvas above is not returned.
        view.setDrawingCacheEnabled(true);
        Bitmap cacheBmp = view.getDrawingCache();
        Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
        view.destroyDrawingCache();
        return viewBmp;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs)
    {
        return new ConnectionWrapper(this, super.onCreateInputConnection(outAttrs));
    }


    @Override
    public void onItemClick(AdapterView parent, View arg1, int pos, long id)
    {
        // The adapter must hold Participant2 items; the pick is appended, so createChips pairs it
        // with the next chip position.
        Participant2 selected = (Participant2) parent.getItemAtPosition(pos);
        participants.add(selected);
        createChips();
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd)
    {

        // keep the cursor at the end of the text
        Editable text = getText();
        if (text == null)
        {
            super.onSelectionChanged(selStart, selEnd);
            return;
        }
        // Any selection other than a caret at the end is replaced by one, which calls back here
        // with the end position and then reaches super, keeping the caret after the last chip.
        if ((selStart != text.length() || selEnd != text.length()))
        {
            setSelection(text.length(), text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public List<Participant2> getParticipants()
    {
        // Returns the live list, so changes made by callers affect chip pairing.
        return participants;
    }
}
