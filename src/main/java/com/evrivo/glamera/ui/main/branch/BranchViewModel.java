/*
 * Loads branches for the branch screen through the general repository. loadBranches sets the
 * loading flag, wraps the optional business type id in a GetBranchRequest and adds the
 * repository's LiveData as a source of branchesResult; each emitted result clears the flag and is
 * relayed to the activity's observer. onCleared disposes the repository.
 */
package com.evrivo.glamera.ui.main.branch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

public class BranchViewModel extends BaseViewModel {
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<ProviderAddressResponse>> branchesResult;

    public BranchViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
        branchesResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }

    void loadBranches(Integer buisnessTypeId) {
        getIsLoading().setValue(true);
        GetBranchRequest request = new GetBranchRequest();
        // A null id leaves the business type unset in the request.
        request.setBuisnessTypeId(buisnessTypeId);
        LiveData<DataSource<ProviderAddressResponse>> source = generalRepository.getBranches(request);
        branchesResult.addSource(source, this::onBranchesLoaded);
    }

    private void onBranchesLoaded(DataSource<ProviderAddressResponse> source) {
        getIsLoading().setValue(false);
        // postValue hands the result over on the main thread later; if several are posted before
        // delivery, only the last reaches observers.
        branchesResult.postValue(source);
    }

    LiveData<DataSource<ProviderAddressResponse>> getBranchesResult() {
        return branchesResult;
    }
}
