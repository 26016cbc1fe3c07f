/*
 * Subclasses supply the layout id, the binding variable and the view model. onCreate's order
 * matters: injection comes before super.onCreate, the binding is then inflated and given its
 * lifecycle owner, and the model is bound and executed before any observer or screen hook runs.
 * Base observers are registered before the screen's own. All error paths end in showError. The
 * loading overlay is created on first use and then reused.
 */
package base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.Navigator;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.google.android.material.snackbar.Snackbar;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import dagger.android.AndroidInjection;

/**
 * Base of the screens: injects the screen (dagger-android), inflates its layout through data
 * binding, binds the view model at {@link #getBindingVariable()} and then calls the screen's
 * hooks in order: {@link #bindViewModel()}, {@link #observeViewModel()}, {@link #initViews()}.
 * It turns the view model's loading flag and error events into a progress overlay and messages,
 * and keeps the chosen language (en/ar) through the locale helper.
 *
 * @param <T> the layout's binding
 * @param <V> the screen's view model
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends ForegroundBaseActivity {

    protected ViewModelFactory viewModelFactory;
    protected Navigator navigator;
    /**
     * Null until onCreate inflates the layout, so getBinding returns null before that.
     */
    private T viewDataBinding;
    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private View loadingView;

    public abstract int getLayoutId();

    /** The binding variable that receives the view model (15 in this app's bindings). */
    public abstract int getBindingVariable();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before anything
        // restored in super.onCreate can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData in layout expressions update the views while this screen is active.
        viewDataBinding.setLifecycleOwner(this);
        bindViewModel();
        // Applies the bound model to the views now rather than on the next frame, so observers and
        // initViews see them filled.
        viewDataBinding.executePendingBindings();
        observeBaseEvents(getViewModel());
        observeViewModel();
        initViews();
    }

    /** Binds the view model; screens that set more variables call super first. */
    protected void bindViewModel() {
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
    }

    protected void observeViewModel() {
    }

    protected void initViews() {
    }

    public T getBinding() {
        return viewDataBinding;
    }

    private void observeBaseEvents(V viewModel) {
        // A null or false value hides the overlay.
        viewModel.getIsLoading().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) showLoading(); else hideLoading();
        });
        // Both a request start and an explicit hide event close the keyboard.
        viewModel.getRequestStartEvent().observe(this, unused -> hideKeyboard());
        viewModel.getHideKeyboardEvent().observe(this, unused -> hideKeyboard());
        // A null error is ignored.
        viewModel.getApiError().observe(this, apiError -> {
            if (apiError != null) showError(apiError.getMessage());
        });
        // The error's value is discarded, and the generic message is always shown.
        viewModel.getError().observe(this, unused -> showError(getString(R.string.general_error)));
        viewModel.getNoInternetEvent().observe(this, unused -> showNoInternet());
    }

    /** Tells the user what went wrong with a request, by the result's status. */
    public void handleError(DataSource result) {
        if (result == null) return;
        // API_FAIL shows the server message through showError, so an empty message falls back to
        // the generic one; any status other than the two named shows the generic error.
        switch (result.status) {
            case NO_INTERNET:
                showNoInternet();
                break;
            case API_FAIL:
                showError(result.message);
                break;
            default:
                showError(getString(R.string.general_error));
        }
    }

    public void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /** An error message; a server message that is empty falls back to the generic one. */
    public void showError(String message) {
        // Example: a message of "  " trims to empty and shows general_error; null does the same.
        String text = message == null || message.trim().isEmpty() ? getString(R.string.general_error) : message;
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorColor));
        snackbar.show();
    }

    public void showNoInternet() {
        showError(getString(R.string.no_internet_connection));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A progress indicator over the screen that also keeps touches from reaching it. */
    public void showLoading() {
        // The overlay fills the content view, and setClickable makes it consume touches instead of
        // passing them to the screen below.
        if (loadingView == null) {
            FrameLayout overlay = new FrameLayout(this);
            overlay.setClickable(true);
            overlay.setBackgroundColor(ContextCompat.getColor(this, R.color.loadingOverlay));
            overlay.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ((ViewGroup) findViewById(android.R.id.content)).addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadingView = overlay;
        }
        loadingView.setVisibility(View.VISIBLE);
        // Moves the overlay above views added to the content view after it was created.
        loadingView.bringToFront();
    }

    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        ActivityUtils.hideKeyboard(this);
    }

    /** The language of the app's texts: "en" or "ar". */
    public String getLanguage() {
        return LocaleHelper.INSTANCE.getLocale(this).getLanguage();
    }

    /** Stores the language and re-creates the screen in it; the same language changes nothing. */
    public void setLanguage(String language) {
        // new Locale takes a bare language code such as "ar", with no country.
        updateLocale(new Locale(language));
    }
}
