package com.evrivo.glamera.ui.shared.user_addresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.UserAddressesBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import base.BaseActivity;

public class UserAddressesActivity extends BaseActivity<UserAddressesBinding, UserAddressesViewModel> implements UserAddressesAdapter.OnAddressActionListener {

    private List<UserAddress> addresses = new ArrayList<>();
    private boolean selectionEnabled;
    private UserAddressesAdapter adapter;

    @Override
    public UserAddressesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(UserAddressesViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    /**
     * This function will show the empty text in case of there is no addresses found
     */
    private void showEmptyStateIfNeeded() {
        // State 3 is the same one used for an empty or failed load.
        if (addresses.isEmpty())
            getViewModel().setState(DataStatus.NO_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list when returning from the add-address screen.
        loadAddresses();
    }

    @Override
    protected void onStart() {
        // The listener is attached in onStart and removed in onStop, so delete requests only
        // arrive while the activity is visible.
        if(adapter!=null){
            // On the first start the adapter is still null, because it is created in initViews.
            adapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if(adapter!=null){
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getAddresses().observe(this, this::onAddressesLoaded);
        getViewModel().getAddAddressEvent().observe(this, this::openAddAddress);
        getViewModel().getDoneEvent().observe(this, this::onAddressSelected);
        getViewModel().getDeleteResult().observe(this, this::onAddressDeleted);
    }

    @Override
    public void onDeleteRequested(UserAddress address, int position) {
        confirmDelete(address, position);
    }

    /**
     * This function will load the customer addresses
     */
    private void loadAddresses() {
        // Sets state 1 before the request; the response then moves it to 2, 3 or 4.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadAddresses();
    }


    /**
     * This function will read extras retrieved from previous activity and store them in the proper field
     */
    private void readIntentExtras() {
        selectionEnabled = getIntent().getBooleanExtra("enableSelection", false);
    }

    /**
     * This function will display the done button in case of the selection needed from another page
     */
    private void showSelectionUi() {
        if (selectionEnabled) {
            getBinding().saveButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * This function will init the recycler view with all addresses retrieved from customer
     */
    private void setupRecycler() {
        ViewUtils.setupRecyclerView(getBinding().includedContent.listRecyclerView, true);
        // The adapter shares this list instance, which is why removeAddressAt can edit it
        // directly.
        adapter = new UserAddressesAdapter(addresses, selectionEnabled);
        adapter.setHasStableIds(true);
        getBinding().includedContent.listRecyclerView.setAdapter(adapter);
    }


    /**
     * This function will retrieve the response into and handel it
     *
     * @param response
     */
    private void onAddressesLoaded(DataSource<UserAddressesResponse> response) {
        // A SUCCESS with null data is treated like a failure and ends in state 3.
        if (response.status == DataSource.Status.SUCCESS && response.data != null) {
            showAddresses(response.data.getClientAddresses());
        } else {
            handleError(response);
            // No internet gets its own state 4; every other failure shows state 3.
            if (response.status == DataSource.Status.NO_INTERNET)
                getViewModel().setState(DataStatus.NO_INTERNET);
            else
                getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    /**
     * This function will open add new address page
     *
     * @param unused
     */
    private void openAddAddress(Void unused) {
        AddNewAddressActivity.start(this);
    }

    /**
     * This function is use to get the selected address and return it back in case of the client need to choose one address from the addresses list
     * @param unused
     */
    private void onAddressSelected(Void unused) {
        // A selected position of -1 means nothing is chosen, and a toast is shown instead of
        // returning.
        if (adapter.getSelectedPosition() == -1) {
            showToast(getResources().getString(R.string.empty_address));
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The address is wrapped the same way as in the gallery bundles, under
            // IntentKeys.ADDRESS both inside and outside the bundle.
            bundle.putParcelable(IntentKeys.ADDRESS, Parcels.wrap(addresses.get(adapter.getSelectedPosition())));
            intent.putExtra(IntentKeys.ADDRESS, bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * This function will remove the deleted item from slice of data and remove it from the items list
     * @param response
     */
    private void onAddressDeleted(DataSource<Integer> response) {
        if (response.status == DataSource.Status.SUCCESS && response.data != null) {
            // The position comes back from the delete result, so the list must not have been
            // reordered between the request and the reply.
            removeAddressAt(response.data);
            showEmptyStateIfNeeded();
        } else {
            handleError(response);
        }
    }


    /**
     * This function is use to navigate user back
     *
     * @param view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * This function will send delete address request to api when the client click on delete for an item
     * @param address
     * @param position
     * @param dialog
     */
    private void deleteAddress(UserAddress address, int position, AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        getViewModel().deleteAddress(address.getId(), position);
    }

    /**
     * Use this function to open activity
     *
     * @param activity
     * @param needSelection
     */
    public static void start(Activity activity, boolean needSelection) {
        Intent intent = new Intent(activity, UserAddressesActivity.class);
        intent.putExtra("enableSelection", needSelection);
        // A result is only requested when selection is enabled; otherwise the done event has
        // nothing to return to.
        if (needSelection)
            activity.startActivityForResult(intent, IntentKeys.REQUEST_ADDRESS);
        else
            activity.startActivity(intent);
    }

    /**
     * This function will use to remove the address item by position
     * @param position
     */
    private void removeAddressAt(int position) {
        // remove(int) removes by index here because position is a primitive int.
        addresses.remove(position);
        int selected = adapter.getSelectedPosition();
        if (selected == position)
            adapter.setSelectedPosition(-1);
        else if (selected > position)
            adapter.setSelectedPosition(selected - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * This function will show the empty state if there is no items and add the items to the recycler view
     * @param items
     */
    private void showAddresses(List<UserAddress> items) {
        if (items != null && !items.isEmpty()) {
            getViewModel().setState(DataStatus.SHOW_DATA);
            // The selection is reset on every reload so an old index cannot point at a different
            // address.
            adapter.setSelectedPosition(-1);
            adapter.setItems(items);
        } else {
            getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    /**
     * This function will prepare the toolbar and change the title of it and handel the click on it
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().includedToolbar.toolbar);
        setTitle("");
        getBinding().includedToolbar.titleText.setText(getResources().getString(R.string.addresses));
        getBinding().includedToolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * This function will show a confirmation pop up before deleting the address
     * @param address
     * @param position
     */
    private void confirmDelete(UserAddress address, int position) {
        new AnimatedDialogHelper.Builder(this)
                .setMessage(R.string.delete_address_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.delete, (dialog) -> deleteAddress(address, position, dialog))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .setCancelable(true)
                .show();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        // The lifecycle owner lets the layout observe LiveData from the view model.
        getBinding().setLifecycleOwner(this);
        getBinding().includedContent.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        readIntentExtras();
        showSelectionUi();
        setupRecycler();
    }

}
