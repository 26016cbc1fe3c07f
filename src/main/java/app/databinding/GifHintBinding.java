/*
 * Base binding for a hint with a GIF image; only the two hint text views are exposed, as public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GifHintBinding extends ViewDataBinding {

    public final TextView tvExtraHint;
    public final TextView tvHint;

    protected GifHintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGif
            , TextView tvExtraHint
            , TextView hintTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExtraHint = tvExtraHint;
        // The hintTv parameter is stored under the name tvHint.
        this.tvHint = hintTv;
    }
}
