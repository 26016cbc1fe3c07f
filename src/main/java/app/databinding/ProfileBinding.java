/*
 * Holds the profile screen's views as public final fields and keeps the profile view model as its
 * one bindable variable. The generated subclass maps the layout and passes every view to the
 * constructor by position. setViewModel is left abstract for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel stores this field, and its click handler reads it.
     */
    protected profile.ProfileViewModel viewModel;
    /**
     * Filled from the addressesText parameter. In the subclass this is slot 1, the view whose
     * click fires the edit-profile event.
     */
    public final TextView editProfileText;
    public final LoadingStateBinding headerLayout;
    public final ImageView countryFlag;
    /**
     * Round image view from the circular image view library, shown together with a separate
     * placeholder image.
     */
    public final CircularImageView profileImage;
    public final ImageView placeholderImage;
    /**
     * logOutLayout and signInLayout are containers found by id, and they are distinct from the
     * clickable log-out and sign-in items that the subclass keeps privately.
     */
    public final LinearLayout logOutLayout;
    public final LinearLayout addressesLayout;
    public final View myAddressesDivider;
    public final LinearLayout invoicesItem;
    public final LinearLayout walletLayout;
    public final LinearLayout signInLayout;
    public final TextView countryName;
    public final TextView languageName;
    public final TextView userName;
    /**
     * Typed as plain View, so any view class in the layout can back these two entries.
     */
    public final View loggedInLayout;
    public final View walletBalanceLayout;
    public final LinearLayout deleteAccountLayout;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressesText
            , LoadingStateBinding appBarLayout
            , ImageView countryFlag
            , CircularImageView profileImage
            , ImageView placeholderImage
            , LinearLayout logOutLayout
            , LinearLayout addressesLayout
            , View myAddressesDivider
            , LinearLayout invoicesItem
            , LinearLayout walletLayout
            , LinearLayout signInLayout
            , TextView countryName
            , TextView languageName
            , TextView userName
            , View loggedInLayout
            , View walletBalanceLayout
            , LinearLayout deleteAccountLayout
    ) {
        // The parent constructor runs first, as Java requires, before any final field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileText = addressesText;
        // appBarLayout is stored as headerLayout. This is the included binding that the subclass
        // observes as local field 0.
        this.headerLayout = appBarLayout;
        this.countryFlag = countryFlag;
        this.profileImage = profileImage;
        this.placeholderImage = placeholderImage;
        this.logOutLayout = logOutLayout;
        this.addressesLayout = addressesLayout;
        this.myAddressesDivider = myAddressesDivider;
        this.invoicesItem = invoicesItem;
        this.walletLayout = walletLayout;
        this.signInLayout = signInLayout;
        this.countryName = countryName;
        this.languageName = languageName;
        this.userName = userName;
        this.loggedInLayout = loggedInLayout;
        this.walletBalanceLayout = walletBalanceLayout;
        this.deleteAccountLayout = deleteAccountLayout;
    }

    public abstract void setViewModel(profile.ProfileViewModel viewModel);
}
