/*
 * Forwards the full current text of a watched field to an EventHandler on every change. The before
 * and after callbacks do nothing.
 */
package app.ui.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import app.event.EventHandler;

public final class TextChangeListener implements TextWatcher {

    public final EventHandler<String> handler;

    public TextChangeListener(EventHandler<String> handler) {
        this.handler = handler;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (handler != null) {
            // text is the whole current content, not just the changed part. Typing "c" after "ab"
            // delivers "abc", converted to a String at this moment.
            handler.deliverValue(text.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }
}
