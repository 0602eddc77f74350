// Stand-in for androidx.appcompat (an AAR): SearchView, a LinearLayout around one EditText (the query).
// Each text change calls onQueryTextChange; the editor's action (e.g. the search key) calls
// onQueryTextSubmit. setQuery/getQuery are there for whoever drives the view. setIconified(true)
// clears the query as the close button would.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final EditText editor;
    private OnQueryTextListener listener;
    private boolean iconified;
    private boolean iconifiedByDefault = true;
    private boolean submitButtonEnabled;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editor = new EditText(context);
        editor.setSingleLine(true);
        editor.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editor, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        editor.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onQueryTextChange(s.toString());
            }
            @Override public void afterTextChanged(Editable s) { }
        });
        editor.setOnEditorActionListener((v, actionId, event) -> {
            // The text is submitted even when it is empty or blank. The library's SearchView skips
            // the submit callback unless the trimmed query has some characters.
            if (listener != null) listener.onQueryTextSubmit(editor.getText().toString());
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public CharSequence getQuery() {
        return editor.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        editor.setText(query);
        if (query != null) editor.setSelection(editor.length());
        if (submit && listener != null && query != null && query.length() > 0) {
            listener.onQueryTextSubmit(query.toString());
        }
    }

    public void setIconified(boolean iconify) {
        iconified = iconify;
        if (iconify) {
            editor.setText("");
        } else {
            editor.requestFocus();
        }
    }

    public void onActionViewExpanded() {
        setIconified(false);
    }

    public void setIconifiedByDefault(boolean iconified) {
        iconifiedByDefault = iconified;
    }

    /**
     * Only stored here. The library shows a submit button when this is enabled.
     */
    public void setSubmitButtonEnabled(boolean enabled) {
        submitButtonEnabled = enabled;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
