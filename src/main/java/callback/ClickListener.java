/*
 * Lets one handler serve several click expressions: each listener stores a source id and forwards
 * it with the clicked view, so the handler can tell the clicks apart.
 */
package callback;

import android.view.View;

/**
 * The click listener that bindings create for their click expressions: it tells the binding's
 * handler which expression (source id) the click belongs to.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
