/*
 * Runs a first-launch screen where the user picks the app language and a city, then goes on as a
 * guest or to sign-in. On start it finds the country from a location fix turned into a country
 * name, falling back to the SIM or network country code and then to Saudi Arabia. Any value other
 * than Egypt is treated as Saudi Arabia. The chosen country is stored in AppPreferences, and the
 * view model loads that country's cities into the spinner, whose selection is stored as the city
 * id. Two static flags let a connectivity change restart detection after a load fails for lack of
 * network.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.ConnectivityReceiver;

import app.databinding.ChangeLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import base.BaseActivity;

import geolocation.LocationHelper;
import io.reactivex.disposables.CompositeDisposable;

public class ChangeLanguageActivity extends BaseActivity<ChangeLanguageBinding, ChangeLanguageViewModel> implements ConnectivityReceiver.ConnectivityListener{

    /**
     * Static, so the value outlives this instance and is shared with any new instance of the
     * screen. It is set true once cities arrive or after a no-internet result, and false while a
     * load is pending.
     */
    private static boolean countryInfoLoaded = false;
    /**
     * When true, the next connectivity change runs the location request again. It is set by
     * onLocationChecked and onLocationUnavailable, and cleared once cities arrive.
     */
    private static boolean locationRequested = false;
    private ConnectivityReceiver connectivityReceiver;
    private Handler idleHandler;
    private Runnable idleRunnable;
    /**
     * 30 * 100 gives 3000 ms.
     */
    private int idleTimeoutMillis = 30 * 100;
    /**
     * Holds only the location subscription, so stopLocationRequest can clear it without touching
     * the view model's subscriptions.
     */
    private final CompositeDisposable locationDisposables = new CompositeDisposable();
    private LocationHelper locationHelper;

    @Inject
    AppPreferences appPreferences;

    /////////////////////////////////////////// Start ///////////////////////////////////////////////////////////

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeLanguageActivity.class));
        // Closes the calling activity and the ones below it with the same affinity, so back from
        // this screen leaves the app and does not return to the caller.
        activity.finishAffinity();
    }


    /**
     * Both buttons are restyled on every call, so whichever one was highlighted before goes back
     * to the plain look.
     */
    private void highlightEnglishButton(){
        getBinding().englishButton.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().englishButton.setTextColor(getResources().getColor(R.color.txt_color_selection));
        getBinding().englishButton.setTextAppearance(this, R.style.TextMediumFont);

        getBinding().arabicButton.setBackground(getResources().getDrawable(R.drawable.btn_transparent));
        getBinding().arabicButton.setTextColor(getResources().getColor(R.color.white));
        getBinding().arabicButton.setTextAppearance(this, R.style.TextRegularFont);
    }
    private void highlightArabicButton(){
        getBinding().arabicButton.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().arabicButton.setTextColor(getResources().getColor(R.color.txt_color_selection));
        getBinding().arabicButton.setTextAppearance(this, R.style.TextMediumFont);

        getBinding().englishButton.setBackground(getResources().getDrawable(R.drawable.btn_transparent));
        getBinding().englishButton.setTextColor(getResources().getColor(R.color.white));
        getBinding().englishButton.setTextAppearance(this, R.style.TextRegularFont);
    }

    private void clickContinue(){
        // Clicking the spinner opens its city list, so continuing means choosing a city.
        getBinding().citySpinner.performClick();
    }

    private void goHomeAsGuest(){
        // Both exit paths mark the first launch as done before leaving.
        appPreferences.setFirstTime(false);
        appPreferences.setGuest();
        HomeActivity.start(this);
    }

    private void goToSignIn(){
        appPreferences.setFirstTime(false);
        SignInActivity.start(this);
    }


    /////////////////////////////////////////// observers ///////////////////////////////////////////////////////////

    private void onCountryInfoLoaded(CountryInfo response){
        // Marks country info as present and stops the connectivity retry.
        countryInfoLoaded = true;
        locationRequested = false;
        // A copy: the view model hands the same response to the screen re-created in a new language.
        populateCities(new ArrayList<>(response.getCities()));
        saveCountryId(response.getCountryDetails().getId());
    }

    /**
     * Reached when a load fails for lack of network; these flags make the next connectivity change
     * start location detection again.
     */
    private static void onLocationChecked(Void v){
        countryInfoLoaded = true;
        locationRequested = true;
    }

    private void onEnglishSelected(Void v){
        setLanguage("en");
        highlightEnglishButton();
    }

    private void onArabicSelected(Void v){
        setLanguage("ar");
        highlightArabicButton();
    }

    private void onContinueRequested(Void v){
        clickContinue();
    }

    private void onSignInSelected(Void v){
        goToSignIn();
    }

    private void onGuestSelected(Void v){
        goHomeAsGuest();
    }

    private void onEmptyCityError(@Nullable Integer code){
        // Only code 2, which the view model sends when no city is chosen, shows a message; null
        // and other codes are ignored.
        if (code != null && code == 2)
            showMessage(getResources().getString(R.string.empty_city));
    }

    //////////////////////////////// Location Manager  //////////////////////////////////////////////////////////

    @SuppressLint("CheckResult")
    private void requestLocationPermissions() {
        // The subscription is added to the view model's composite disposable, so it ends with the
        // view model and not with the location subscriptions.
        getViewModel().getCompositeDisposable()
                .add(new lc.b_2(this)
                        .n(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                        )
                        .subscribe(this::onLocationPermissionResult)
                );
    }

    private void onLocationPermissionResult(Boolean isGranted) throws Exception {
        // A denial leads to a dialog: its allow button asks again, and its close button falls back
        // to the SIM country.
        if (isGranted)
            fetchLocation();
        else
            showLocationPermissionDialog();
    }
    private void showLocationPermissionDialog() {
        new AnimatedDialogHelper.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.ask_location_permission_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, this::onLocationDialogAllowed)
                .setNegativeButton(getResources().getString(R.string.close), this::onLocationDialogClosed)
                .setAnimationEnabled(true)
                .show();
    }

    private void requestLocationPermissionIfNeeded() {
        // Below Android M, location permissions are granted at install, so the fix is taken right
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean fineLocationGranted =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;

            boolean coarseLocationGranted =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;

            // Either permission is enough, so the request is made only when both are missing.
            if (!fineLocationGranted && !coarseLocationGranted) {
                requestLocationPermissions();
            } else {
                fetchLocation();
            }
        } else {
            fetchLocation();
        }
    }

    // Takes a single location fix, then releases the subscription and the helper
    private void fetchLocation() {
        // Any earlier request is stopped first, so only one request runs at a time; it is disposed
        // after the first location or when the activity is destroyed.
        stopLocationRequest();
        locationHelper = new LocationHelper();

        locationDisposables.add(locationHelper.getLocation(this)
                .subscribe(location -> {
                    detectCountryFromLocation(location);
                    stopLocationRequest();
                }));
    }

    private void stopLocationRequest() {
        // clear, unlike dispose, leaves the composite usable for the next fetchLocation.
        locationDisposables.clear();
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
            locationHelper = null;
        }
    }

    private void onLocationDialogAllowed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        requestLocationPermissions();
    }

    private void onLocationDialogClosed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        detectCountryFromSim();
    }
    ////////////////////////////////////////// Country from SIM or Location  ////////////////////////////////////////////

    private void detectCountryFromLocation(Location location) {
        // Locale.US makes the country name come back in English, e.g. "Egypt", which matches the
        // checks in saveCountry and resolveCountry.
        Geocoder geocoder = new Geocoder(this, Locale.US);
        try {
            // Only the first match is requested. An empty or null list, a null country name or any
            // thrown error leads to the SIM check.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                String country = addresses.get(0).getCountryName();
                if (country != null) {
                    // saveCountry runs first because resolveCountry reads the country code it
                    // stored.
                    saveCountry(country);
                    resolveCountry(country);
                    return;
                }
            }
            detectCountryFromSim();
        } catch (Exception e) {
            detectCountryFromSim();
        }
    }

    private void detectCountryFromSim() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String country = null;
            String simCountryIso = telephonyManager.getSimCountryIso();

            // The SIM code is used when it has two letters; otherwise the network code is tried,
            // except on CDMA phones. Example: a SIM code "EG" becomes "eg" and selects Egypt in
            // saveCountry.
            if (simCountryIso != null && simCountryIso.length() == 2) {
                country = simCountryIso.toLowerCase(Locale.US);
            } else if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    country = networkCountryIso.toLowerCase(Locale.US);
                }
            }
            if (country != null) {
                saveCountry(country);
                resolveCountry(country);
            } else {
                // Saudi Arabia is the default when no code is usable, and also after any error in
                // this method.
                saveCountry("Saudi Arabia");
                resolveCountry("Saudi Arabia");
            }

        } catch (Exception e) {
            saveCountry("Saudi Arabia");
            resolveCountry("Saudi Arabia");
        }
    }

    private void saveCountry(String country_name){
        Country countryInfo = new Country();
        // Any name or code other than "egypt" or "eg", with case ignored, stores the Saudi Arabia
        // values; "France" and "sa" both give Saudi Arabia.
        if (country_name.toLowerCase().equals("egypt") || country_name.toLowerCase().equals("eg")) {
            countryInfo.setCountryNameEn(getResources().getString(R.string.egypt_en));
            countryInfo.setCountryNameAr(getResources().getString(R.string.egypt_ar));
            countryInfo.setCountryNameCode(getResources().getString(R.string.egypt_name_code));
            countryInfo.setCountryCode(getResources().getString(R.string.eg_country_code));
        } else {
            countryInfo.setCountryNameEn(getResources().getString(R.string.ksa_en));
            countryInfo.setCountryNameAr(getResources().getString(R.string.ksa_ar));
            countryInfo.setCountryNameCode(getResources().getString(R.string.ksa_name_code));
            countryInfo.setCountryCode(getResources().getString(R.string.ksa_country_code));
        }
        appPreferences.setCountryInfo(countryInfo);
    }

    private void saveCountryId(int id) {
        // This is a read-modify-write: the Country stored by saveCountry must already exist, and
        // only its country id changes.
        Country countryInfo = appPreferences.getCountryInfo();
        countryInfo.setCountryID(id);
        appPreferences.setCountryInfo(countryInfo);
    }

    private void saveCityId(int cityId) {
        // Same pattern as saveCountryId, changing only the city id.
        Country countryInfo = appPreferences.getCountryInfo();
        countryInfo.setCityID(cityId);
        appPreferences.setCountryInfo(countryInfo);
    }

    private void resolveCountry(String country){
        // Cleared so that a location loss while this load is pending sets locationRequested.
        countryInfoLoaded = false;
        // Unlike saveCountry, this check also trims, so " Egypt " still selects Egypt; anything
        // else loads Saudi Arabia.
        if (!country.toLowerCase().trim().equals("egypt") && !country.toLowerCase().trim().equals("eg")){
            getViewModel().loadCountryInfo(
                    "Saudi Arabia",
                    appPreferences.getCountryInfo().getCountryCode()
            );
        } else {
            getViewModel().loadCountryInfo(
                    "Egypt",
                    appPreferences.getCountryInfo().getCountryCode()
            );
        }
    }

    private void populateCities(List<City> cities) {
        // The placeholder has id 0, which the view model treats as no city chosen.
        cities.add(0, new City(0, getResources().getString(R.string.select_city)));

        ArrayAdapter<City> adapter = new ArrayAdapter<>(
                this,
                R.layout.item_spinner_header,
                cities
        );

        adapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().citySpinner.setAdapter(adapter);
        getBinding().citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores id 0, so picking the placeholder again clears the choice.
                saveCityId(cities.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void selectLanguageFromLocale(){
        // Any language other than "en" or "ar" leaves both buttons as the layout styles them.
        if (getLanguage().equals("en")) {
            highlightEnglishButton();
        } else if (getLanguage().equals("ar")) {
            highlightArabicButton();
        }
    }


    ////////////////////////////////////////  Connectivity  ////////////////////////////////////////////

    @Override
    public void onLocationUnavailable() {
        // Ignored once cities are loaded, so a lost location does not restart detection after
        // that.
        if (!countryInfoLoaded){
            locationRequested = true;
        }
    }

    @Override
    public void onConnectivityChanged() {
        if (locationRequested)
            requestLocationPermissionIfNeeded();
    }

    private void registerConnectivityReceiver() {
        // The null check stops a second registration on each onStart; the receiver is only
        // unregistered in onDestroy.
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setListener(this);
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            connectivityReceiver.removeListener();
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    @Override
    public ChangeLanguageViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeLanguageViewModel.class);
    }

    // Data-binding variable id
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void onDestroy() {
        // Stops any running location request before teardown.
        stopLocationRequest();
        unregisterConnectivityReceiver();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        restartIdleTimer();
        registerConnectivityReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopIdleTimer();
    }
    /**
     * Removes a pending post before posting again, so at most one idle callback is queued; it does
     * nothing while the handler or the runnable is null.
     */
    public void restartIdleTimer() {
        if (idleHandler != null && idleRunnable != null) {
            idleHandler.removeCallbacks(idleRunnable);
            idleHandler.postDelayed(idleRunnable, idleTimeoutMillis);
        }
    }
    public void stopIdleTimer() {
        if (idleHandler != null && idleRunnable != null) {
            idleHandler.removeCallbacks(idleRunnable);
        }
    }
    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }
    @Override
    protected void observeViewModel() {
        getViewModel().getCountryInfoEvent().observe(this, this::onCountryInfoLoaded);
        // A static reference, since that handler only changes the static flags.
        getViewModel().getLocationEvent().observe(this, ChangeLanguageActivity::onLocationChecked);

        getViewModel().getEnglishEvent().observe(this, this::onEnglishSelected);
        getViewModel().getArabicEvent().observe(this, this::onArabicSelected);
        getViewModel().getContinueEvent().observe(this, this::onContinueRequested);
        getViewModel().getSignInEvent().observe(this, this::onSignInSelected);
        getViewModel().getGuestEvent().observe(this, this::onGuestSelected);
        getViewModel().getErrorEvent().observe(this, this::onEmptyCityError);
    }


    @Override
    protected void initViews() {
        selectLanguageFromLocale();
        // The language buttons are styled first; country detection then starts and ends in a
        // country info load.
        requestLocationPermissionIfNeeded();
    }
}
