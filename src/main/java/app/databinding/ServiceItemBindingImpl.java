/*
 * Binds one service card. setService, setPosition and setHandler each store a value, set a dirty
 * bit and request a rebind; executeBindings turns the service into name, rating, reviews and price
 * texts plus a filled or empty favourite icon. Only a new service or a full invalidation updates
 * the views; the position and handler are read when a click arrives. Two click callbacks share
 * onClick and are told apart by source id: 1 for the card body and 2 for the favourite icon.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import adapters.BindingAdapters;
import app.databinding.adapters.ImageBindingAdapter;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Service;

import home.ServicesAdapter.ServiceListener;

import resources.DrawableResources;

public class ServiceItemBindingImpl extends app.databinding.ServiceItemBinding implements callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 service, 0x2 position, 0x4 handler, 0x8 full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.ImageView favoriteIcon;
    private final android.widget.TextView nameText2;
    private final android.widget.TextView ranksText;
    private final androidx.cardview.widget.CardView cardRoot;
    private final android.widget.TextView reviewsText;
    private final android.view.View.OnClickListener favoriteListener;
    private final android.view.View.OnClickListener containerListener;

    public ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 card, 1 container, 2 name, 3 favourite icon, 4 rank, 5 reviews, and 6 the
        // price text held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[2];
        this.nameText2.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[3];
        this.favoriteIcon.setTag(null);
        this.ranksText = (android.widget.TextView) bindings[4];
        this.ranksText.setTag(null);
        this.reviewsText = (android.widget.TextView) bindings[5];
        this.reviewsText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        favoriteListener = new callback.ClickListener(this, 2);
        containerListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7, 11 and 8 go to service, position and handler. Other ids return false.
        if (7 == variableId) {
            setService((com.evrivo.glamera.data.model.api.Service) variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((home.ServicesAdapter.ServiceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(com.evrivo.glamera.data.model.api.Service Service) {
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(home.ServicesAdapter.ServiceListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter called during binding mark a
        // new bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.Service service = this.service;
        float serviceRankScore = 0;
        java.lang.String serviceName = null;
        long serviceDirtyFlags = dirtyFlags & 0x9L;
        java.lang.String javaLangStringFormatJavaLangStringValuesServiceRankScore;
        Drawable drawableServiceFavorite;
        java.lang.String serviceRanksCountReview;
        java.lang.String servicePriceServiceCurrencyName;

        // A null service binds a null name, the rank "0.0", the price "0.0 null" and the empty
        // favourite drawable.
        if (serviceDirtyFlags != 0) {
            boolean serviceFavorite;
            int serviceRanksCount;
            java.lang.String serviceCurrencyName;
            double servicePrice;
            if (service != null) {
                serviceCurrencyName = service.getCurrencyName();
                serviceRankScore = service.getRankScore();
                serviceFavorite = service.isFavorite();
                serviceName = service.getName();
                serviceRanksCount = service.getRanksCount();
                servicePrice = service.getPrice();
            } else {
                serviceName = null;
                serviceRanksCount = 0;
                servicePrice = 0.0;
                serviceCurrencyName = null;
                serviceFavorite = false;
            }
            if (serviceDirtyFlags != 0) {
                if (serviceFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Formats to one decimal using the default locale: a score of 3.76 becomes "3.8", and
            // the decimal separator follows the device locale.
            javaLangStringFormatJavaLangStringValuesServiceRankScore = java.lang.String.format("%.1f", Float.valueOf(serviceRankScore));
            Context favoriteIconContext;
            int favoriteDrawableId;
            // Both branches take the icon's own context; only the drawable id differs with the
            // favourite flag.
            if (serviceFavorite) {
                favoriteIconContext = favoriteIcon.getContext();
                favoriteDrawableId = R.drawable.ic_favourite_filled;
            } else {
                favoriteIconContext = favoriteIcon.getContext();
                favoriteDrawableId = R.drawable.ic_favourite_empty;
            }
            drawableServiceFavorite = DrawableResources.getDrawable(favoriteIconContext, favoriteDrawableId);
            // Builds the reviews text in steps. For 12 ranks it gives "(12 " plus the localized
            // review string plus ")", with the string resolved from the reviews view's resources.
            java.lang.String ranksCountOpen = "(" + serviceRanksCount;
            java.lang.String servicePriceSpace = servicePrice + " ";
            java.lang.String ranksCountSpace = ranksCountOpen + " ";
            // Price and currency are joined with one space: a price of 150.0 and currency name USD
            // give "150.0 USD".
            servicePriceServiceCurrencyName = servicePriceSpace + serviceCurrencyName;
            java.lang.String ranksCountReview = ranksCountSpace + reviewsText.getResources().getString(R.string.review);
            serviceRanksCountReview = ranksCountReview + ")";
        } else {
            // Without a service change these stay null but are not applied, because the view
            // updates below check the same 0x9 mask.
            serviceRanksCountReview = null;
            javaLangStringFormatJavaLangStringValuesServiceRankScore = null;
            drawableServiceFavorite = null;
            servicePriceServiceCurrencyName = null;
        }
        // 0x8 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 0x8L) != 0) {
                this.containerLayout.setOnClickListener(containerListener);
                this.favoriteIcon.setOnClickListener(favoriteListener);
        }
        // A full invalidation also sets these texts, so the first bind fills the card even if
        // setService was never called. In that case every value comes from the null-service
        // branch.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.nameText2, serviceName);
            ImageBindingAdapter.setImageDrawable(this.favoriteIcon, drawableServiceFavorite);
            BindingAdapters.setText(this.ranksText, javaLangStringFormatJavaLangStringValuesServiceRankScore);
            BindingAdapters.setText(this.reviewsText, serviceRanksCountReview);
            BindingAdapters.setText(this.priceText, servicePriceServiceCurrencyName);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields first, so it uses the values current at the tap. A null
        // handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                Service service = this.service;
                ServiceListener handler = this.handler;
                if (handler != null) {
                    handler.onServiceClick(service);
                }
                break;
            }
            case 2: {
                Service service = this.service;
                Integer position = this.position;
                ServiceListener handler = this.handler;
                if (handler != null) {
                    // The favourite callback also passes the position, which the card body
                    // callback leaves out.
                    handler.onServiceFavouriteClick(service, position);
                }
                break;
            }
        }
    }
}
