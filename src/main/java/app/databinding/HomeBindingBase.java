package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import home.HomeViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Base for the home screen binding; fields are filled once by the subclass constructor and never
 * reassigned.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    protected HomeViewModel mViewModel;
    public final LinearLayout layoutA;
    public final RecyclerView recyclerViewA;
    public final LoadingStateBinding toolbarInclude;
    public final LinearLayout contentHtmlContainer;
    public final LinearLayout contentStaticContainer;
    public final HtmlTextView contentHtml;
    public final NestedScrollView mainScrollView;
    public final RecyclerView mostSellingRecyclerView;
    public final LinearLayout mostSellingContainer;
    public final LinearLayout offersContainer;
    public final RecyclerView offersRecyclerView;
    public final LinearLayout ourBranchContainer;
    public final RecyclerView ourBranchesRecyclerView;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager pager;
    public final SwipeRefreshLayout swipeRefreshHome;

    /**
     * Some arguments (featureContainer, rvFetures) are accepted only to match the subclass call
     * and are not stored, so callers must still pass them in this exact order.
     */
    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutA, RecyclerView recyclerViewA, LoadingStateBinding toolbarInclude
            , LinearLayout contentHtmlContainer, LinearLayout contentStaticContainer
            , HtmlTextView contentHtml, LinearLayout featureContainer, NestedScrollView mainScrollView
            , RecyclerView mostSellingRecyclerView, LinearLayout mostSellingContainer
            , LinearLayout offersContainer, RecyclerView offersRecyclerView, LinearLayout ourBranchContainer
            , RecyclerView ourBranchesRecyclerView, PageIndicatorView pageIndicatorView, ViewPager pager
            , RecyclerView rvFetures, SwipeRefreshLayout swipeRefreshHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutA = layoutA;
        this.recyclerViewA = recyclerViewA;
        this.toolbarInclude = toolbarInclude;
        this.contentHtmlContainer = contentHtmlContainer;
        this.contentStaticContainer = contentStaticContainer;
        this.contentHtml = contentHtml;
        this.mainScrollView = mainScrollView;
        this.mostSellingRecyclerView = mostSellingRecyclerView;
        this.mostSellingContainer = mostSellingContainer;
        this.offersContainer = offersContainer;
        this.offersRecyclerView = offersRecyclerView;
        this.ourBranchContainer = ourBranchContainer;
        this.ourBranchesRecyclerView = ourBranchesRecyclerView;
        this.pageIndicatorView = pageIndicatorView;
        this.pager = pager;
        this.swipeRefreshHome = swipeRefreshHome;
    }

    /**
     * Subclasses must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

}
