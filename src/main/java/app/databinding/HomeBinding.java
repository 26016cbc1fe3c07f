/*
 * Binds the home screen. It maps twenty-two slots, including one included layout, hands most of
 * them to the base class, and keeps four containers of its own, two of which become click targets.
 * Taps there are routed by callback id to the current view model, which is read at tap time.
 * Setters and changes from the include set dirty bits; each pass clears them, attaches the
 * listeners after an invalidate and then runs the include's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.gentel_man.R;

import home.HomeViewModel;

import callback.ClickListener;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HomeBinding extends HomeBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // content_general is included inside the view in slot 1 (the second container), and its
        // binding goes to slot 4, which the constructor passes on as toolbarInclude.
        INCLUDES.setIncludes(1, new String[]{"content_general"}
                , new int[]{4}
                , new int[]{R.layout.content_general});
        VIEW_IDS = new SparseIntArray();
        // Views found by id fill slots 5 to 21; slots 0 to 3 are the tagged containers kept in
        // this class.
        VIEW_IDS.put(R.id.pager, 5);
        VIEW_IDS.put(R.id.page_indicator_view, 6);
        VIEW_IDS.put(R.id.swipe_refresh_home, 7);
        VIEW_IDS.put(R.id.main_scroll_view, 8);
        VIEW_IDS.put(R.id.business_types_container, 9);
        VIEW_IDS.put(R.id.business_types_recycler_view, 10);
        VIEW_IDS.put(R.id.our_branch, 11);
        VIEW_IDS.put(R.id.our_branches_recycler_view, 12);
        VIEW_IDS.put(R.id.offers_container, 13);
        VIEW_IDS.put(R.id.offers_recycler_view, 14);
        VIEW_IDS.put(R.id.most_selling_service_container, 15);
        VIEW_IDS.put(R.id.most_selling_recycler_view, 16);
        VIEW_IDS.put(R.id.featureContainer, 17);
        VIEW_IDS.put(R.id.rvFetures, 18);
        VIEW_IDS.put(R.id.contentHtml, 19);
        VIEW_IDS.put(R.id.covidPage, 20);
        VIEW_IDS.put(R.id.contentStaticCovid, 21);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final LinearLayout mContainerA;
    private final LinearLayout mContainerB;
    private final LinearLayout mContainerC;
    private final LinearLayout mContainerD;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor by position, so every slot index and cast here must
        // stay in the same order as that parameter list.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9], (RecyclerView) bindings[10], (LoadingStateBinding) bindings[4]
                , (LinearLayout) bindings[19], (LinearLayout) bindings[21], (HtmlTextView) bindings[20]
                , (LinearLayout) bindings[17], (NestedScrollView) bindings[8], (RecyclerView) bindings[16]
                , (LinearLayout) bindings[15], (LinearLayout) bindings[13], (RecyclerView) bindings[14]
                , (LinearLayout) bindings[11], (RecyclerView) bindings[12], (PageIndicatorView) bindings[6]
                , (ViewPager) bindings[5], (RecyclerView) bindings[18], (SwipeRefreshLayout) bindings[7]
        );
        // Registers the include as a child binding, so a rebind it requests is scheduled through
        // this binding.
        this.setContainedBinding(toolbarInclude);

        mContainerA = (LinearLayout) bindings[0];
        mContainerA.setTag(null);
        mContainerB = (LinearLayout) bindings[1];
        mContainerB.setTag(null);
        mContainerC = (LinearLayout) bindings[2];
        mContainerC.setTag(null);
        mContainerD = (LinearLayout) bindings[3];
        mContainerD.setTag(null);

        this.setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so its LiveData expressions observe with this
        // screen's lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel Viewmodel) {
        mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(LoadingStateBinding Include, int fieldId) {
        // Only field id 0 from the include counts as a change: it sets bit 0x1 so that
        // hasPendingBindings reports work. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View arg1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Ids 1 and 2 come from the callbacks on the third and fourth containers. A null view
        // model or any other id makes the tap a no-op.
        switch (id) {
            case 1:
                // viewModel
                HomeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryActionClick();
                }
                break;
            case 2:
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryActionClick();
                }
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches the listeners; bits 0x1 (include changed)
        // and 0x2 (new view model) just trigger a pass. For example, construction leaves 0x4 and
        // setViewModel makes it 0x6, so the first pass attaches both listeners. A later
        // setViewModel gives 0x2 and skips them, and the taps still reach the new model because
        // onClick reads mViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainerC.setOnClickListener(mCallback1);
            mContainerD.setOnClickListener(mCallback2);
        }
        // Runs on every pass whatever the flags are, so the include's own changes are applied
        // here.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; 0x4 is the bit executeBindings
            // acts on, so nothing is lost.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
