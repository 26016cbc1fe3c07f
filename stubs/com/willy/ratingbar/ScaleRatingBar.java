// Stand-in for SimpleRatingBar's ScaleRatingBar (not served): the real one only adds a scale
// animation to BaseRatingBar, so here it is the same bar under the name layouts use.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the XML constructor exists here; the library also offers ScaleRatingBar(Context).
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
