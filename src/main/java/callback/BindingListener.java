/*
 * Lets one handler serve several text-changed expressions: each listener carries the source id
 * given at construction and passes it, with the unchanged text-change arguments, to the handler.
 */
package callback;

import adapters.BindingAdapters;

/**
 * The text-change listener that bindings create for their text-changed expressions: it tells the
 * binding's handler which expression (source id) the change belongs to.
 */
public final class BindingListener implements BindingAdapters.ChangeListener {
    private final TextHandler handler;
    /**
     * Fixed per listener, so two expressions on the same handler need two listeners with different
     * ids.
     */
    private final int sourceId;

    public BindingListener(TextHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.onTextChanged(sourceId, s, start, before, count);
    }

    public interface TextHandler {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
