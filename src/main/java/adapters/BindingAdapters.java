/*
 * Helpers that the binding classes call to push text into views and to attach text watchers
 * without stacking duplicates. setText skips writes that would not change the shown text.
 * setTextWatcher keeps at most one of its own watchers per view by storing it in the view's tag.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.evrivo.gentel_man.R;

/**
 * The binding adapters that the bindings call for {@code android:text} and the text-watcher
 * attributes.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so the cursor and selection of an edit text stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Compares by content, so a new String "abc" against a view already showing "abc" returns
        // without calling setText.
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    /**
     * Replaces the watcher this adapter set before (kept in the view's tag) with one that forwards
     * to the given listeners; an inverse listener hears every change.
     */
    public static void setTextWatcher(TextView view, BeforeChanged before, ChangeListener on,
                                      AfterChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        // When all four listeners are null, no watcher is built, and the steps below only remove
        // the old watcher and clear the tag.
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) before.beforeTextChanged(s, start, count, afterCount);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) on.onTextChanged(s, start, beforeCount, count);
                    if (textAttrChanged != null) textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) after.afterTextChanged(s);
                }
            };
        }
        // The previous watcher must be removed first. Without this, each rebind would add another
        // watcher, and every keystroke would reach the listeners once per rebind.
        TextWatcher old = (TextWatcher) view.getTag(R.id.textWatcher);
        if (old != null) view.removeTextChangedListener(old);
        view.setTag(R.id.textWatcher, watcher);
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    public interface BeforeChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface ChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterChanged {
        void afterTextChanged(Editable s);
    }
}
