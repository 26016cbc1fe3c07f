/*
 * Abstract binding for a list row with a swipe-reveal container, an icon, a title, a duration and
 * old and new price texts. Subclasses hold a ProviderSubTag, its position and a SubTagListener,
 * and forward icon clicks to that listener together with the row's tag and position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingSubTagAdapter;

public abstract class ProviderSubTagItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public final FrameLayout oldPriceContainer;

    public final SwipeRevealLayout swipeLayout;

    public final TextView durationText;

    public final TextView oldPriceText;

    public final TextView newPriceText;

    public final TextView titleText;

    /**
     * The row's data. The implementation reads its title and duration to fill the texts.
     */
    protected ProviderSubTag mSubTag;
    /**
     * Receives the icon clicks. While it is null, clicks are ignored.
     */
    protected BookingSubTagAdapter.SubTagListener mHandler;
    /**
     * Boxed so it can be null before it is set. It is passed to the handler unchanged.
     */
    protected Integer mPosition;

    protected ProviderSubTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, FrameLayout oldPriceContainer, SwipeRevealLayout swipeLayout
            , TextView durationText, TextView oldPriceText, TextView newPriceText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.oldPriceContainer = oldPriceContainer;
        this.swipeLayout = swipeLayout;
        this.durationText = durationText;
        this.oldPriceText = oldPriceText;
        this.newPriceText = newPriceText;
        this.titleText = titleText;
    }

    public abstract void setSubTag(ProviderSubTag subTag);

    public abstract void setHandler(BookingSubTagAdapter.SubTagListener handler);

    public abstract void setPosition(Integer position);

}
