package favourites;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.FavouritesListBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.FavouriteType;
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
 * One page of the client's favourites: the providers or the services, chosen by the
 * {@link FavouriteType} given to {@link #newInstance(int)}, each row with its remove action.
 */
public class FavouritesFragment extends BaseFragment<FavouritesListBinding, FavouritesViewModel>
        implements ProviderCallback, FavouriteServicesAdapter.OnRemoveListener {

    private static final String KEY_FAVOURITE_TYPE = "favouriteType";

    private int type;
    private final List<Provider> providers = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private BaseAdapter<?> adapter;

    public static FavouritesFragment newInstance(int favouriteType) {
        FavouritesFragment fragment = new FavouritesFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FAVOURITE_TYPE, favouriteType);
        fragment.setArguments(args);
        return fragment;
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
                showFavourites(result, result.data == null ? null : result.data.getAccountSetupBasic(), providers));
        getViewModel().getServicesResult().observe(getViewLifecycleOwner(), result ->
                showFavourites(result, result.data == null ? null : result.data.getServices(), services));
        getViewModel().getRemoveResult().observe(getViewLifecycleOwner(), this::onRemoved);
    }

    @Override
    protected void initViews() {
        type = requireArguments().getInt(KEY_FAVOURITE_TYPE, FavouriteType.SERVICE);
        adapter = type == FavouriteType.PROVIDER
                ? new FavouriteProvidersAdapter(providers, this)
                : new FavouriteServicesAdapter(services, this);
        ViewUtils.setupRecyclerView(getBinding().listLayout.listRecyclerView, true);
        getBinding().listLayout.listRecyclerView.setAdapter(adapter);
        getViewModel().fetchFavourites(type);
    }

    // States: 2 the list, 3 nothing to show, 4 no internet
    private <T> void showFavourites(DataSource<?> result, List<T> items, List<T> list) {
        if (result.status != DataSource.Status.SUCCESS) {
            handleError(result);
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
        getViewModel().setState(list.isEmpty() ? 3 : 2);
    }

    @Override
    public void onRemoveFavourite(Provider provider) {
        getViewModel().removeProvider(provider.getId());
    }

    @Override
    public void onRemoveService(Service service, Integer position) {
        getViewModel().removeService(service.getId(), position);
    }

    /** A removed provider comes back as its id, a removed service as its position. */
    private void onRemoved(DataSource<Integer> result) {
        if (result.status != DataSource.Status.SUCCESS) {
            handleError(result);
            return;
        }
        if (type == FavouriteType.PROVIDER) {
            for (Provider provider : providers) {
                if (provider.getId() == result.data) {
                    providers.remove(provider);
                    break;
                }
            }
        } else {
            services.remove((int) result.data);
        }
        adapter.notifyDataSetChanged();
        if ((type == FavouriteType.PROVIDER ? providers : services).isEmpty()) getViewModel().setState(3);
    }
}
