/*
 * Binds one UserAddress into a card. Address, position and handler arrive through setVariable or
 * the typed setters; each setter sets a dirty bit and asks for a rebind. executeBindings then
 * builds the details line from the building, floor and apartment numbers and fills the details,
 * location and mobile texts. The bits are 0x1 address, 0x2 position, 0x4 handler and 0x8 a full
 * rebind. Only 0x1 and 0x8 change what is shown, and 0x8 also attaches the click listener. On a
 * tap, onClick reads the address, position and handler held at that moment and sends a delete
 * request.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.UserAddress;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter.OnAddressActionListener;

/**
 * Binds one saved address card and sends taps on the delete text to the handler as a delete
 * request.
 */
public class UserAddressItemBindingImpl extends app.databinding.UserAddressItemBinding implements callback.ClickListener.ClickHandler {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot-5 layout has an id but no expressions; it is passed to the superclass only as a
        // view reference.
        sViewsWithIds.put(R.id.user_address, 5);
    }
    // views
    private final androidx.cardview.widget.CardView cardRoot;
    // the base's text views under the names this binding's expressions use
    private final android.widget.TextView detailsText;
    private final android.widget.TextView locationText;
    private final android.widget.TextView mobileText;
    private final android.widget.TextView deleteText;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Made once for the binding's life; the id 1 it carries comes back as sourceId to onClick,
     * which ignores it.
     */
    private final android.view.View.OnClickListener addressClickListener;

    public UserAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects its 6 bound views into an array indexed by slot,
        // with slot 0 the card root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order of slots 4, 2, 1, 3, 5 must follow the superclass constructor parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.detailsText = detailText;
        this.locationText = subtitleText;
        this.mobileText = dateText;
        this.deleteText = titleText;
        // Each view's tag is cleared once mapping has found it.
        this.deleteText.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.detailsText.setTag(null);
        this.locationText.setTag(null);
        this.mobileText.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        addressClickListener = new callback.ClickListener(this, 1);
        // Sets the flags to 0x8, so the first pass fills the texts and attaches the delete
        // listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any other pending bits; 0x8 alone still
                // refreshes the text.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a position or handler change alone that
            // shows nothing new.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7, 11 and 8 are address, position and handler. Any other id returns false, telling
        // the caller the variable is not in this layout. A value of the wrong type throws
        // ClassCastException in the cast.
        if (7 == variableId) {
            setAddress((com.evrivo.glamera.data.model.api.UserAddress) variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter.OnAddressActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(com.evrivo.glamera.data.model.api.UserAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so property observers learn which variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter.OnAddressActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit changes nothing on screen. onClick reads the field directly, so a
            // new handler takes effect for taps even before the pass runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter called during
            // this pass then sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.UserAddress address = this.mAddress;
        java.lang.String addressLocation = null;
        java.lang.String mobile = null;
        java.lang.String floor = null;
        java.lang.String apartment = null;
        java.lang.String building = null;
        java.lang.String addressDetails = null;

        // With a null address every field stays null and the details read "<building> null,
        // <floor> null, <apartment> null" style text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (address != null) {
                    floor = address.getFloorNo();
                    building = address.getBuildingNo();
                    addressLocation = address.getLocation();
                    apartment = address.getApartmentNo();
                    mobile = address.getMobile();
                }
                // Joins labelled parts with the separator resource: building label, number,
                // separator, floor label, number, separator, apartment label, number.
                java.lang.String buildingPart = detailsText.getResources().getString(R.string.building) + " " + building;
                java.lang.String buildingSeparator = buildingPart + detailsText.getResources().getString(R.string.separator);
                java.lang.String floorPrefix = buildingSeparator + " ";
                java.lang.String floorLabel = floorPrefix + detailsText.getResources().getString(R.string.floor);
                java.lang.String floorLabelSpace = floorLabel + " ";
                java.lang.String floorPart = floorLabelSpace + floor;
                java.lang.String floorSeparator = floorPart + detailsText.getResources().getString(R.string.separator);
                java.lang.String apartmentPrefix = floorSeparator + " ";
                java.lang.String apartmentLabel = apartmentPrefix + detailsText.getResources().getString(R.string.apartment);
                java.lang.String apartmentLabelSpace = apartmentLabel + " ";
                // Example: building "12", floor "3", apartment "5" and a separator string of ","
                // give "<building> 12, <floor> 3, <apartment> 5", with each label taken from its
                // string resource.
                addressDetails = apartmentLabelSpace + apartment;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Only the delete text gets a listener; the card itself is not clickable from this
                // binding.
                this.deleteText.setOnClickListener(addressClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Texts are written only when the address or full-rebind bit is set; a position change
            // alone leaves them as they are.
            BindingAdapters.setText(this.detailsText, addressDetails);
            BindingAdapters.setText(this.locationText, addressLocation);
            BindingAdapters.setText(this.mobileText, mobile);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields, not values saved by executeBindings, so the delete request uses
        // whatever was set last.
        UserAddress address = this.mAddress;
        Integer position = this.mPosition;
        OnAddressActionListener handler = this.mHandler;
        if (handler != null) {
            // Address and position are those bound at tap time and either may be null.
            handler.onDeleteRequested(address, position);
        }
    }
}
