/*
 * Subclasses supply the layout, the binding variable id and the view model, and onViewCreated
 * wires them together and sends the view model's loading flag and server errors to the host
 * activity. The binding is only created in onCreateView, so getBinding returns null before that.
 * Every helper that reaches the host casts getActivity to BaseActivity, so the fragment must be
 * hosted by one.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the screens' fragments, the fragment form of {@link BaseActivity}: injected when
 * attached, inflated through data binding, the view model bound at {@link #getBindingVariable()},
 * then {@link #bindViewModel()}, {@link #observeViewModel()} and {@link #initViews()}. Messages,
 * loading and the language go through the hosting {@link BaseActivity}.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    protected ViewModelFactory viewModelFactory;
    private T viewDataBinding;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach so viewModelFactory is already set when subclasses
        // build their view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle owner must be set before binding so LiveData used in the layout is
        // observed, and that observing stops with the view rather than with the fragment.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel();
        // Flushes pending bindings now, so the views already show the view model's current values
        // when initViews runs.
        viewDataBinding.executePendingBindings();
        V viewModel = getViewModel();
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> {
            // Only an explicit TRUE shows the loader; false or null hides it.
            if (Boolean.TRUE.equals(loading)) getBaseActivity().showLoading(); else getBaseActivity().hideLoading();
        });
        viewModel.getApiError().observe(getViewLifecycleOwner(), apiError -> {
            // Null is skipped, which covers the field's initial empty value.
            if (apiError != null) getBaseActivity().showError(apiError.getMessage());
        });
        observeViewModel();
        initViews();
    }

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

    public BaseActivity<?, ?> getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null once the
        // fragment is detached.
        return (BaseActivity<?, ?>) getActivity();
    }

    public void handleError(DataSource result) {
        getBaseActivity().handleError(result);
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public String getLanguage() {
        return getBaseActivity().getLanguage();
    }

    public void setLanguage(String language) {
        getBaseActivity().setLanguage(language);
    }
}
