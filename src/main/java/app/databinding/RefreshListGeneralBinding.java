package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.gentel_man.R;

import base.BaseViewModel;

/**
 * Binds refresh_list_general: a list under a swipe-to-refresh, with a loading view and an empty
 * text that the screens show themselves. The view model is held for the screen.
 */
public class RefreshListGeneralBinding extends ViewDataBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.swipe_refresh, 1);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 2);
        SPARSE_VIEW_IDS.put(R.id.loading_view, 3);
        SPARSE_VIEW_IDS.put(R.id.empty_text, 4);
    }

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final View loadingView;

    public final TextView emptyText;

    protected BaseViewModel mViewModel;

    public RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.loadingView = (View) bindings[3];
        this.emptyText = (TextView) bindings[4];
        setRootTag(root);
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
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
