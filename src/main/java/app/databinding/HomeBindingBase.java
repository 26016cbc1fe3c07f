/*
 * Abstract binding for the home screen. It holds public final references to the home views, which
 * the concrete binding maps from the layout and passes in by position, and the view model that the
 * subclass's onClick reads when an action container is tapped.
 */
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

public abstract class HomeBindingBase extends ViewDataBinding {

    /**
     * Starts null and is set by the subclass's setViewModel; the click handling treats null as
     * nothing to do.
     */
    protected HomeViewModel mViewModel;
    public final LinearLayout businessTypesContainer;
    public final RecyclerView businessTypesRecyclerView;
    /**
     * This is an included layout binding, so the subclass forwards the lifecycle owner,
     * invalidation and pending checks to it.
     */
    public final LoadingStateBinding toolbarInclude;
    public final LinearLayout aboutContent;
    public final LinearLayout aboutEmpty;
    public final HtmlTextView contentHtml;
    public final NestedScrollView mainScrollView;
    public final RecyclerView servicesRecyclerView;
    public final LinearLayout servicesContainer;
    public final LinearLayout offersContainer;
    public final RecyclerView offersRecyclerView;
    public final LinearLayout branchesContainer;
    public final RecyclerView recyclerViewBranches;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager pager;
    public final SwipeRefreshLayout swipeRefreshHome;

    /**
     * Field names differ from layout ids. The subclass passes the view with id contentHtml as
     * aboutContent, contentStaticCovid as aboutEmpty and covidPage as contentHtml. Adding or
     * reordering a parameter means changing the subclass's argument list in step.
     */
    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout businessTypesContainer, RecyclerView businessTypesRecyclerView, LoadingStateBinding toolbarInclude
            , LinearLayout aboutContent, LinearLayout aboutEmpty
            , HtmlTextView contentHtml, LinearLayout featureContainer, NestedScrollView mainScrollView
            , RecyclerView servicesRecyclerView, LinearLayout servicesContainer
            , LinearLayout offersContainer, RecyclerView offersRecyclerView, LinearLayout branchesContainer
            , RecyclerView recyclerViewBranches, PageIndicatorView pageIndicatorView, ViewPager pager
            , RecyclerView rvFetures, SwipeRefreshLayout swipeRefreshHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTypesContainer = businessTypesContainer;
        this.businessTypesRecyclerView = businessTypesRecyclerView;
        this.toolbarInclude = toolbarInclude;
        this.aboutContent = aboutContent;
        this.aboutEmpty = aboutEmpty;
        this.contentHtml = contentHtml;
        this.mainScrollView = mainScrollView;
        this.servicesRecyclerView = servicesRecyclerView;
        this.servicesContainer = servicesContainer;
        this.offersContainer = offersContainer;
        this.offersRecyclerView = offersRecyclerView;
        this.branchesContainer = branchesContainer;
        this.recyclerViewBranches = recyclerViewBranches;
        this.pageIndicatorView = pageIndicatorView;
        this.pager = pager;
        this.swipeRefreshHome = swipeRefreshHome;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

}
