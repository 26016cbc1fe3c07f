/*
 * Shows both favourite lists in one RecyclerView through a ConcatAdapter, with providers first.
 * initViews builds the adapters over two field lists and starts the fetch. The observers copy each
 * successful result into its list. Removals go to the view model and come back as results that
 * delete the matching row. Every update ends by choosing the screen state from whether both lists
 * are empty.
 */
package favourites;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;

import app.databinding.FavouritesListBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseAdapter;
import base.BaseFragment;
import providers.ProviderCallback;

/**
 * The client's favourites in one list: the providers, then the services, each row with its remove
 * action. The number given to {@link #newInstance(int)} is the tabs screen's page (it has one).
 */
public class FavouritesFragment extends BaseFragment<FavouritesListBinding, FavouritesViewModel>
        implements ProviderCallback, FavouriteServicesAdapter.OnRemoveListener {

    /**
     * The adapters hold these same lists, so the lists are changed in place and never replaced.
     */
    private final List<Provider> providers = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private FavouriteProvidersAdapter providersAdapter;
    private FavouriteServicesAdapter servicesAdapter;

    public static FavouritesFragment newInstance(int page) {
        return new FavouritesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourites_list;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public FavouritesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getProvidersResult().observe(getViewLifecycleOwner(), result ->
                showFavourites(result, result.data == null ? null : result.data.getAccountSetupBasic(), providers, providersAdapter));
        getViewModel().getServicesResult().observe(getViewLifecycleOwner(), result ->
                showFavourites(result, result.data == null ? null : result.data.getServices(), services, servicesAdapter));
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        getViewModel().getProviderRemoved().observe(getViewLifecycleOwner(), this::onProviderRemoved);
        getViewModel().getServiceRemoved().observe(getViewLifecycleOwner(), this::onServiceRemoved);
    }

    @Override
    protected void initViews() {
        providersAdapter = new FavouriteProvidersAdapter(providers, this);
        servicesAdapter = new FavouriteServicesAdapter(services, this);
        ViewUtils.setupRecyclerView(getBinding().listLayout.listRecyclerView, true);
        // The provider rows come first and the service rows after them; each child adapter still
        // sees positions local to its own list.
        getBinding().listLayout.listRecyclerView.setAdapter(new ConcatAdapter(providersAdapter, servicesAdapter));
        getViewModel().fetchFavourites();
    }

    // States: 2 the list, 3 nothing to show, 4 no internet
    private <T> void showFavourites(DataSource<?> result, List<T> items, List<T> list, BaseAdapter<T> adapter) {
        // A failure of either request sets the whole screen's state, even when the other list
        // already has rows.
        if (result.status != DataSource.Status.SUCCESS) {
            handleError(result);
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        // Replacing the contents in place keeps the adapter's list reference valid. For example,
        // two providers and no services give state 2, while both lists empty give 3.
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
        showListOrEmpty();
    }

    private void showListOrEmpty() {
        getViewModel().setState(providers.isEmpty() && services.isEmpty() ? 3 : 2);
    }

    @Override
    public void onRemoveFavourite(Provider provider) {
        // Only the id is sent; when the result arrives, the row is found again by that id.
        getViewModel().removeProvider(provider.getId());
    }

    @Override
    public void onRemoveService(Service service, Integer position) {
        getViewModel().removeService(service.getId(), position);
    }

    /** A removed provider comes back as its id. */
    private void onProviderRemoved(DataSource<Integer> result) {
        if (result.status != DataSource.Status.SUCCESS) {
            handleError(result);
            return;
        }
        for (Provider provider : providers) {
            if (provider.getId() == result.data) {
                providers.remove(provider);
                // Leaving the loop right after the removal is required, because advancing a
                // for-each over an ArrayList after remove throws ConcurrentModificationException.
                // Only the first provider with that id is removed.
                break;
            }
        }
        providersAdapter.notifyDataSetChanged();
        showListOrEmpty();
    }

    /** A removed service comes back as its position. */
    private void onServiceRemoved(DataSource<Integer> result) {
        if (result.status != DataSource.Status.SUCCESS) {
            handleError(result);
            return;
        }
        // The cast selects remove(int index) over remove(Object). With services a, b, c and
        // position 1, b is removed, and the full rebind gives c position 1 for its own remove
        // action.
        services.remove((int) result.data);
        servicesAdapter.notifyDataSetChanged();
        showListOrEmpty();
    }
}
