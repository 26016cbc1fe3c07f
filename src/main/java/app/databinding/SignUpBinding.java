/*
 * Declares the sign-up screen's views and its view model slot as fields that a subclass fills
 * through the constructor. Code holding this type can reach the inputs without knowing the
 * concrete binding. The model is protected so the subclass can read it when forwarding events, and
 * setting it is left to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

/**
 * Views and view model of activity_sign_up; SignUpBindingImpl binds them.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clickShowCountry;

    @NonNull
    public final EditText birthday;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final TextView phoneNumber;

    /**
     * Null until setViewModel runs, so subclasses must check it before calling into it.
     */
    protected SignUpViewModel viewModel;

    protected SignUpBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout clickShowCountry, EditText birthday, ToolbarTransparentBinding toolbar,
                            EditText lastNameInput, EditText firstNameInput, TextView phoneNumber) {
        super(bindingComponent, root, localFieldCount);
        this.clickShowCountry = clickShowCountry;
        this.birthday = birthday;
        this.toolbar = toolbar;
        this.lastNameInput = lastNameInput;
        this.firstNameInput = firstNameInput;
        this.phoneNumber = phoneNumber;
    }

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
