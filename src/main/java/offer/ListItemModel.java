/*
 * View model of the offers screen. loadTags and loadOffers each attach a repository LiveData to a
 * MediatorLiveData, and the screen observes the results through the two getters. Each source is
 * detached at its first value, so one call delivers one result and leaves nothing attached.
 * onCleared disposes both repositories.
 */
package offer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import base.BaseViewModel;

/**
 * The offers screen's data: the tags it filters by, and the offers of one tag (0: all offers).
 */
public class ListItemModel extends BaseViewModel {

    private final GeneralRepository generalRepository;
    private final ProviderRepository providerRepository;
    private final MediatorLiveData<DataSource<OfferTagsResponse>> tagsResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<OffersResponse>> offersResult = new MediatorLiveData<>();

    public ListItemModel(GeneralRepository generalRepository, ProviderRepository providerRepository) {
        this.generalRepository = generalRepository;
        this.providerRepository = providerRepository;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        providerRepository.dispose();
        super.onCleared();
    }

    public void loadTags() {
        LiveData<DataSource<OfferTagsResponse>> source = providerRepository.getOfferTags();
        tagsResult.addSource(source, result -> {
            // Detaching before setValue keeps this source's later values away from tagsResult.
            // Calling loadTags again adds a new source rather than reusing this one.
            tagsResult.removeSource(source);
            tagsResult.setValue(result);
        });
    }

    public void loadOffers(int tagId) {
        LiveData<DataSource<OffersResponse>> source = providerRepository.getOffers(new GetOffersRequest(tagId));
        // If loads for tag 3 and then tag 5 are both pending, whichever answers last sets
        // offersResult, since each source stays attached until its own first value.
        offersResult.addSource(source, result -> {
            offersResult.removeSource(source);
            offersResult.setValue(result);
        });
    }

    public LiveData<DataSource<OfferTagsResponse>> getTagsResult() {
        return tagsResult;
    }

    public LiveData<DataSource<OffersResponse>> getOffersResult() {
        return offersResult;
    }
}
