/*
 * Shows the new address form and opens the map picker when the view model asks for it. It copies
 * the picked point into the view model and the location box, and closes once the save succeeds.
 * The view model owns the data; this activity only reacts to its three events and to the picker's
 * result. The location therefore reaches the request only through onActivityResult.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddNewAddressBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

import base.BaseActivity;

/**
 * The new address form: the location is picked on the map, the other fields are typed; a saved
 * address closes the screen, and the addresses' list reloads when it shows again.
 */
public class AddNewAddressActivity extends BaseActivity<AddNewAddressBinding, AddNewAddressViewModel> {

    /**
     * Request code for the map picker; onActivityResult accepts a result only when it comes back
     * with this code.
     */
    private static final int REQUEST_LOCATION = 103;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddNewAddressActivity.class));
    }

    @Override
    public AddNewAddressViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity on every call, so each
        // getViewModel call here reaches the one view model that holds the form.
        return new ViewModelProvider(this, viewModelFactory).get(AddNewAddressViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getPickLocationEvent().observe(this, unused -> SelectAddressLocationActivity.startForResult(this, REQUEST_LOCATION));
        // The error code is not read: any validation failure is shown as the empty-location
        // message on the location box.
        getViewModel().getValidationError().observe(this, code -> getBinding().locationEdit.setError(getString(R.string.empty_location)));
        getViewModel().getSaveResult().observe(this, this::onSaved);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getString(R.string.add_address));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing intent leaves the form unchanged;
        // missing coordinate extras would fall back to 0.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            String address = data.getStringExtra(SelectAddressLocationActivity.KEY_ADDRESS);
            getViewModel().setLocation(address,
                    data.getDoubleExtra(SelectAddressLocationActivity.KEY_LATITUDE, 0),
                    data.getDoubleExtra(SelectAddressLocationActivity.KEY_LONGITUDE, 0));
            getBinding().locationEdit.setText(address);
            // Clears the empty-location error left by an earlier save attempt that had no
            // location.
            getBinding().locationEdit.setError(null);
        }
    }

    private void onSaved(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            showToast(result.message);
            finish();
        } else handleError(result);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
