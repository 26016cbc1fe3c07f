package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for the profile screen. Several constructor parameters are stored under different
 * names.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    protected profile.ProfileViewModel viewModel;
    public final TextView editProfileText;
    public final LoadingStateBinding loadingState;
    public final ImageView countryFlag;
    public final CircularImageView profileImage;
    public final ImageView profileImagePlaceholder;
    public final LinearLayout logOutContainer;
    public final LinearLayout addressesItem;
    public final View myAddressesDivider;
    public final LinearLayout invoicesItem;
    public final LinearLayout walletItem;
    public final LinearLayout signInContainer;
    public final TextView countryText;
    public final TextView languageText;
    public final TextView nameText;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressesText
            , LoadingStateBinding appBarLayout
            , ImageView countryFlag
            , CircularImageView profileImage
            , ImageView profileImagePlaceholder
            , LinearLayout logOutContainer
            , LinearLayout addressesItem
            , View myAddressesDivider
            , LinearLayout invoicesItem
            , LinearLayout walletItem
            , LinearLayout signInContainer
            , TextView countryText
            , TextView languageText
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // addressesText is stored as editProfileText, and the subclass fills it from slot 1.
        this.editProfileText = addressesText;
        // appBarLayout is stored as loadingState. This is the included binding that the subclass
        // observes as local field 0.
        this.loadingState = appBarLayout;
        this.countryFlag = countryFlag;
        this.profileImage = profileImage;
        this.profileImagePlaceholder = profileImagePlaceholder;
        this.logOutContainer = logOutContainer;
        this.addressesItem = addressesItem;
        this.myAddressesDivider = myAddressesDivider;
        this.invoicesItem = invoicesItem;
        this.walletItem = walletItem;
        this.signInContainer = signInContainer;
        this.countryText = countryText;
        this.languageText = languageText;
        this.nameText = nameText;
    }

    /**
     * The subclass stores the model, marks it dirty, and requests a rebind.
     */
    public abstract void setViewModel(profile.ProfileViewModel viewModel);
}
