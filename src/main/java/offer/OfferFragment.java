/*
 * Shows a tag row and a refreshable offers list, both filled from results the view model
 * publishes. initViews wires the adapters and asks for tags and for offers with selectedTagId 0,
 * and each result comes back through an observer set in observeViewModel. A tag tap toggles that
 * tag, stores its id (or 0) in selectedTagId and asks for offers again. Pull-to-refresh repeats
 * the request with the same id. Every offers result hides both progress indicators, replaces the
 * list and sets the view model's state from whether the list is empty.
 */
package offer;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.OfferTag;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ListItemBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import home.OffersAdapter;

/**
 * The offers list: tags on top (tapping one shows only its offers, tapping it again all of them),
 * the offers under pull-to-refresh; an offer opens its provider at the offer or package.
 */
public class OfferFragment extends BaseFragment<ListItemBinding, ListItemModel>
        implements OfferTagsAdapter.OnTagClickListener, OffersAdapter.OffersAdapterListener {

    AppPreferences preferences;
    /**
     * Handed to the tags adapter at construction; onTagClick walks this list to clear every
     * selection.
     */
    private final List<OfferTag> tags = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();
    private OfferTagsAdapter tagsAdapter;
    private OffersAdapter offersAdapter;
    /** 0: no tag chosen, all offers. */
    private int selectedTagId;

    @Override
    public ListItemModel getViewModel() {
        // ViewModelProvider keyed on this fragment returns the same ListItemModel on every call,
        // so the observers, the requests and the list frame all work with one view model.
        return new ViewModelProvider(this, viewModelFactory).get(ListItemModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offers;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // the list frame shows the list, the empty text or the loader by the view model's state
        getBinding().listInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and results reach only the current bindings.
        getViewModel().getTagsResult().observe(getViewLifecycleOwner(), this::onTagsLoaded);
        getViewModel().getOffersResult().observe(getViewLifecycleOwner(), this::onOffersLoaded);
    }

    @Override
    protected void initViews() {
        ViewUtils.setupRecyclerView(getBinding().listRecyclerView, false);
        tagsAdapter = new OfferTagsAdapter(tags, this);
        getBinding().listRecyclerView.setAdapter(tagsAdapter);
        ViewUtils.setupRecyclerView(getBinding().listInclude.recyclerView, true);
        offersAdapter = new OffersAdapter(offers, R.layout.item_offer);
        offersAdapter.setListener(this);
        getBinding().listInclude.recyclerView.setAdapter(offersAdapter);
        getBinding().listInclude.swipeRefresh.setOnRefreshListener(this::loadOffers);
        // Requests go out only after both adapters exist, so the result handlers always find them.
        getViewModel().loadTags();
        // The loader is made visible before the first request; onOffersLoaded hides it whatever
        // the result.
        getBinding().listInclude.loadingView.setVisibility(View.VISIBLE);
        loadOffers();
    }

    private void loadOffers() {
        getViewModel().loadOffers(selectedTagId);
    }

    private void onTagsLoaded(DataSource<OfferTagsResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            tagsAdapter.setItems(result.data.getResult());
        }
    }

    private void onOffersLoaded(DataSource<OffersResponse> result) {
        getBinding().listInclude.swipeRefresh.setRefreshing(false);
        getBinding().listInclude.loadingView.setVisibility(View.GONE);
        List<Offer> loaded = null;
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            loaded = result.data.getResult().getBasicOfferList();
        } else {
            handleError(result);
        }
        // On failure or a null list the adapter gets an empty list, so offers from an earlier
        // filter do not stay on screen.
        offersAdapter.setItems(loaded != null ? loaded : new ArrayList<>());
        // State 3 when the list is empty, 2 otherwise.
        getViewModel().setState(offers.isEmpty() ? 3 : 2);
    }

    @Override
    public void onTagClick(OfferTag tag) {
        // Read before the loop clears every tag; otherwise select would always be true and a
        // second tap could never unselect. Example: tag 7 unselected gives select true and
        // selectedTagId 7; tapping it again gives false, every tag cleared and selectedTagId 0.
        boolean select = !tag.isSelected();
        for (OfferTag each : tags) each.setSelected(false);
        tag.setSelected(select);
        tagsAdapter.notifyDataSetChanged();
        selectedTagId = select ? tag.getId() : 0;
        getBinding().listInclude.loadingView.setVisibility(View.VISIBLE);
        loadOffers();
    }

    @Override
    public void onOfferClick(Offer offer) {
        startActivity(offer.isPackage()
                ? ProviderDetailsActivity.packageIntent(requireContext(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false)
                : ProviderDetailsActivity.offerIntent(requireContext(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
    }
}
