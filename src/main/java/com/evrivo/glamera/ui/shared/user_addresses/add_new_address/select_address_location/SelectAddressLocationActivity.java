package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SelectAddressLocationBinding;

import com.evrivo.gentel_man.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import base.BaseActivity;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A map with a pin at its centre: the user moves the map (search, my location, zoom) until the
 * pin marks the address, and confirming returns that point and its address to the caller.
 */
public class SelectAddressLocationActivity extends BaseActivity<SelectAddressLocationBinding, SelectAddressLocationViewModel> {

    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_ADDRESS = "address";
    private static final int REQUEST_LOCATION_PERMISSION = 104;
    private static final float ADDRESS_ZOOM = 16f;

    private GoogleMap map;
    /** Address lookups, run off the main thread as they may wait on the network. */
    private final CompositeDisposable lookups = new CompositeDisposable();

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectAddressLocationActivity.class), requestCode);
    }

    @Override
    public SelectAddressLocationViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SelectAddressLocationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_location;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getZoomInEvent().observe(this, unused -> zoomBy(1));
        getViewModel().getZoomOutEvent().observe(this, unused -> zoomBy(-1));
        getViewModel().getMyLocationEvent().observe(this, unused -> moveToMyLocation());
        getViewModel().getConfirmEvent().observe(this, unused -> confirm());
    }

    @Override
    protected void initViews() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(googleMap -> {
            map = googleMap;
            map.getUiSettings().setMyLocationButtonEnabled(false);
            if (hasLocationPermission()) moveToMyLocation();
        });
        getBinding().requestPermissionButton.setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION));
        getBinding().searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(v.getText().toString());
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        lookups.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && hasLocationPermission()) {
            getBinding().permissionLayout.setVisibility(View.GONE);
            moveToMyLocation();
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void zoomBy(int step) {
        if (map == null) return;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, map.getCameraPosition().zoom + step));
    }

    /** The newest known position of any enabled provider; without the permission, asks for it. */
    @SuppressLint("MissingPermission")
    private void moveToMyLocation() {
        if (!hasLocationPermission()) {
            getBinding().permissionLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (map == null) return;
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best == null) showError(getString(R.string.location_unavailable));
        else moveTo(new LatLng(best.getLatitude(), best.getLongitude()));
    }

    private void search(String query) {
        hideKeyboard();
        lookups.add(Maybe.fromCallable(() -> {
            try {
                List<Address> found = new Geocoder(this).getFromLocationName(query, 1);
                if (found != null && !found.isEmpty()) {
                    return new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
                }
            } catch (Exception ignored) {
                // no geocoder or no network: reported as nothing found
            }
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::moveTo, error -> { }, () -> showError(getString(R.string.no_results))));
    }

    private void moveTo(LatLng point) {
        if (map != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ADDRESS_ZOOM));
    }

    /** Returns the point under the pin with its address, or its coordinates when none is found. */
    private void confirm() {
        if (map == null) return;
        LatLng point = map.getCameraPosition().target;
        lookups.add(Single.fromCallable(() -> {
            String address = point.latitude + ", " + point.longitude;
            try {
                List<Address> found = new Geocoder(this).getFromLocation(point.latitude, point.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null)
                    address = found.get(0).getAddressLine(0);
            } catch (Exception ignored) {
                // no geocoder or no network: the coordinates stand for the address
            }
            return address;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(address -> {
            Intent result = new Intent();
            result.putExtra(KEY_LATITUDE, point.latitude);
            result.putExtra(KEY_LONGITUDE, point.longitude);
            result.putExtra(KEY_ADDRESS, address);
            setResult(RESULT_OK, result);
            finish();
        }));
    }
}
