/*
 * Each save or delete sends the current client id with the service or provider id, and maps a
 * passing reply to the integer the caller chose. That integer is not sent; it is only echoed back.
 * The two favourite lists are fetched through ProviderServices rather than FavouriteServices,
 * filtered by the same client id.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.DeleteProviderFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.DeleteServiceFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.GetFavouriteServicesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.SaveProviderToFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveServiceToFavouriteRequest;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;

/**
 * The logged-in client's favourite services and providers. Adding or removing one hands back, on
 * SUCCESS, the index (or id) the caller gave, so the caller knows which row to mark.
 */
public class FavouriteRepository extends BaseRepository {
    /** RowStatus of an active favourite. */
    private static final int ACTIVE = 1;

    private FavouriteServices favouriteServices;
    private ProviderServices providerServices;
    private AppPreferences appPreferences;

    public FavouriteRepository(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
        this.favouriteServices = favouriteServices;
        this.providerServices = providerServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Read on every call, so each request uses the client logged in at that moment.
     */
    private int clientId() {
        return appPreferences.getLoggedInUser().getClientId();
    }

    public LiveData<DataSource<Integer>> saveService(int serviceId, int index) {
        // For example, saveService(42, 3) sends service 42. Since any reply passes the check, it
        // delivers 3 on SUCCESS, the position of the row to mark.
        return request(favouriteServices.saveService(new SaveServiceToFavouriteRequest(clientId(), serviceId)), r -> true, r -> index);
    }

    public LiveData<DataSource<Integer>> deleteService(int serviceId, int index) {
        // Works the same way as saveService, and the index again goes only to the result.
        return request(favouriteServices.deleteService(new DeleteServiceFromFavouriteRequest(clientId(), serviceId)), r -> true, r -> index);
    }

    public LiveData<DataSource<Integer>> saveProvider(int accountSetupId) {
        // Providers echo their own id instead of a list position, and ACTIVE is sent as the row
        // status of the new favourite.
        return request(favouriteServices.saveProvider(new SaveProviderToFavouriteRequest(clientId(), accountSetupId, ACTIVE)), r -> true, r -> accountSetupId);
    }

    public LiveData<DataSource<Integer>> deleteProvider(int accountSetupId) {
        // Sends no row status; the provider id is echoed as on save.
        return request(favouriteServices.deleteProvider(new DeleteProviderFromFavouriteRequest(clientId(), accountSetupId)), r -> true, r -> accountSetupId);
    }

    public LiveData<DataSource<FavouriteServicesResponse>> getFavouriteServices() {
        // Requires the services list.
        return request(providerServices.getFavouriteServices(new GetFavouriteServicesRequest(true, clientId())), r -> r.getServices() != null);
    }

    public LiveData<DataSource<ProvidersResponse>> getFavouriteProviders() {
        // Uses the same providers call as the general search, given the client id, and requires
        // the provider list.
        return request(providerServices.getProviders(new GetProvidersRequest(true, clientId())), r -> r.getAccountSetupBasic() != null);
    }
}
