/*
 * Exposes the home screen's view pager and bottom navigation, found by id, for the screen to wire
 * up itself. Nothing in the layout is bound to a variable, so there are no dirty flags.
 * Invalidation does nothing, no binding is ever pending and executeBindings is empty. The view
 * model given by id 15 is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.widget.NonSwipeViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_home: the pager of the three tabs and the bottom navigation that switches them.
 * The view model (variable 15) is held; no view shows it.
 */
public class HomeActivityBinding extends ViewDataBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.view_pager, 1);
        SPARSE_VIEW_IDS.put(R.id.bottom_navigation, 2);
    }

    public final NonSwipeViewPager viewPager;

    public final BottomNavigationView bottomNavigation;

    protected HomeViewModel mViewModel;

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the pager and the navigation at the slots given in the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, SPARSE_VIEW_IDS));
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.viewPager = (NonSwipeViewPager) bindings[1];
        this.bottomNavigation = (BottomNavigationView) bindings[2];
        // No invalidateAll call follows, because executeBindings has no work to schedule.
        setRootTag(root);
    }

    public void setViewModel(HomeViewModel viewModel) {
        // No rebind is requested, since no view reads the model.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a request to run pending bindings finds nothing to do here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
