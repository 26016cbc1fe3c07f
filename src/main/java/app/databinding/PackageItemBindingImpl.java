/*
 * Binds one package service row. setPackageService stores the item and sets bit 0x1.
 * executeBindings then writes the booking minutes with a localized minute suffix to titleText, and
 * the service name to priceText. All three slots are bound views, so there are no includes and no
 * id-only views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.PackageService;

import adapters.BindingAdapters;

public class PackageItemBindingImpl extends PackageServiceItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public PackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots. Slot 0 is the root FrameLayout, and the other two are
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 sits inside the 0x5 mask tested by executeBindings, so a full invalidation rewrites
     * both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 4 belong to packageService and currency. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (7 == variableId) {
            setPackageService((PackageService) variable);
        }
        else if (4 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable String currency) {
    }
    @Override
    public void setPackageService(@Nullable PackageService packageService) {
        // Bit 0x1 is the item's flag. Both texts are always recomputed together from the new item.
        this.mPackageService = packageService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // written schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageService packageService = this.mPackageService;
        int packageServiceBookingMinutes = 0;
        String packageServiceName = null;
        java.lang.String titleTextAndroidStringPackageServiceBookingMinutes = null;

        // Example: bookingMinutes 45 gives "45 " followed by the localized string from
        // R.string.minute.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the minutes at 0 and the name null, so titleText starts with
                // "0 ".
                if (packageService != null) {
                    // read packageService.name
                    packageServiceName = packageService.getName();
                    // read packageService.bookingMinutes
                    packageServiceBookingMinutes = packageService.getBookingMinutes();
                }


                // read (packageService.bookingMinutes) + (" ")
                titleTextAndroidStringPackageServiceBookingMinutes = (packageServiceBookingMinutes) + (" ");
                // read titleText.getResources().getString(R.string.minute)
                titleTextAndroidStringPackageServiceBookingMinutes = titleTextAndroidStringPackageServiceBookingMinutes + (titleText.getResources().getString(R.string.minute));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText receives the minutes text and priceText receives the service name, exactly
            // as read from the item.
            BindingAdapters.setText(this.titleText, titleTextAndroidStringPackageServiceBookingMinutes);
            BindingAdapters.setText(this.priceText, packageServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
