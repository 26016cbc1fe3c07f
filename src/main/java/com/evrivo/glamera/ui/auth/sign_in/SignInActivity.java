/*
 * Phone-number entry screen for signing in or registering. It binds the layout to SignInViewModel
 * and fills a country-code spinner whose selection is written into the view model's signUpRequest.
 * It then reacts to three view model streams: a void event that opens the spinner, error codes
 * that mark the phone field, and the sign-up result. A successful sign-up moves on to
 * VerifyPhoneNumberActivity. bindViewModel must fill the countries list before the spinner adapter
 * is built from it.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.utils.DeviceUtils;

import app.databinding.SignInBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import adapter.CountryCodeAdapter;

public class SignInActivity extends BaseActivity<SignInBinding, SignInViewModel> {

    /**
     * The spinner adapter and the selection listener share this same list, so spinner positions
     * index straight into it.
     */
    private List<Country> countries = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes every activity below this one in the task, so back does not return
        // to the screens left behind.
        activity.finishAffinity();
    }

    @Override
    public SignInViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SignInViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initViews() {
        getBinding().toolbarLayout.titleText.setText(getString(R.string.login_or_register));
        getBinding().toolbarLayout.backButton.setVisibility(View.INVISIBLE);
        getBinding().toolbarLayout.titleText.setGravity(Gravity.CENTER);
    }

    @Override
    protected void observeViewModel() {
        // The layout fires the void event from the view model, and here it becomes a click on the
        // spinner so its dropdown opens.
        getViewModel().getVoidEvent().observe(this, aVoid -> openCountryPicker(aVoid));
        getViewModel().getErrorCode().observe(this, this::showPhoneError);
        getViewModel().getSignInResult().observe(this, this::onSignInResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());

        // The countries must be added before the adapter is created, or the spinner starts with no
        // entries.
        addDefaultCountry();
        setupCountrySpinner();
    }

    private void openCountryPicker(Void unused) {
        getBinding().countryCodeSpinner.performClick();
    }

    private void setupCountrySpinner() {
        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(this,
                R.layout.item_country_code_spinner, countries);
        getBinding().countryCodeSpinner.setAdapter(countryCodeAdapter);
        getBinding().countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android reports the spinner's initial selection through this listener as well,
                // so the first country's code is set without any user action.
                getViewModel().signUpRequest.setCountryCode(countries.get(position).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void addDefaultCountry() {
        // Saudi Arabia is added first, so its code is the one the spinner starts with.
        countries.add(new Country(getResources().getString(R.string.ksa_country_code)));
        // Egypt too, the other country the language screen detects and stores.
        countries.add(new Country(getResources().getString(R.string.eg_country_code)));
    }

    /**
     * Codes 3 and 15 are the values SignInViewModel.submitPhoneNumber sets for an empty number and
     * an invalid one. Any other code, or null, leaves the field unchanged.
     */
    private void showPhoneError(Integer errorType) {
        if (errorType != null) {
            switch (errorType) {
                case 15:
                    getBinding().phoneNumberEditText.setError(getString(R.string.invalid_phone_number));
                    break;
                case 3:
                    getBinding().phoneNumberEditText.setError(getString(R.string.empty_phone_number));
                    break;
            }
        }
    }

    private void onSignInResult(DataSource result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // The verification screen shows this number and sends it with the code, so it is
            // passed in normalised form.
            VerifyPhoneNumberActivity.start(this,
                    DeviceUtils.normalizePhoneNumber(getViewModel().signUpRequest
                            .getMobileNumber()));
        } else {
            handleError(result);
        }
    }
}
