// Stand-in for SwipeRevealLayout's ViewBinderHelper (not served): it keeps each row's open or
// closed state under the row's id while RecyclerView recycles the layouts, and with open-only-one
// set, opening one row closes every other.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        // A recycled layout stops showing its earlier row; that row keeps its recorded state.
        layout.stateListener = null;
        for (Iterator<SwipeRevealLayout> it = layouts.values().iterator(); it.hasNext(); ) {
            if (it.next() == layout) it.remove();
        }
        layouts.put(id, layout);
        if (openIds.contains(id)) layout.open(false); else layout.B(false);
        layout.stateListener = (changed, open) -> {
            if (!open) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                openIds.clear();
                for (SwipeRevealLayout other : layouts.values()) {
                    if (other != changed) other.B(true);
                }
            }
            openIds.add(id);
        };
    }
}
