/*
 * Shows one service of a provider, with its images, price, favourite state and a select button,
 * and can hand a selection back to the screen that opened it. start packs a service id, currency,
 * filter, a wrapped ProviderSubTag and a list position into the intent, and initViews reads them
 * and requests details. The details observer decorates the Service with currency and filter, fills
 * prices and binding, and starts the image slider. The slider's listener and paging follow onStart
 * and onStop. Favourite add and remove update the bound Service in place. Book-now returns the
 * position with RESULT_OK when logged in, and otherwise offers sign-in.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.ServiceDetailsBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;

import share.ShareDialog;
import slider.ImageSliderAdapter;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class ServiceDetailsActivity extends BaseActivity<ServiceDetailsBinding, ServiceDetailsViewModel> implements ImageSliderAdapter.ImageSliderListener {

    private List<String> imageUrls = new ArrayList<>();
    private ProviderSubTag providerSubTag;
    private String currency;
    private int serviceId;
    /**
     * Selects which prices showPrices uses: 0 for salon and 2 for home, while any other value
     * leaves the price text unchanged. It is also copied onto the Service as its done-in-home
     * value and sent with shares.
     */
    private int filterBy;
    /**
     * The caller's list position, returned unchanged in the result intent under the same key.
     */
    private int position;

    private ImageSliderAdapter imageSlider;

    AppPreferences appPreferences;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    public ServiceDetailsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ServiceDetailsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getServiceDetailsResult().observe(this, this::handleServiceDetails);
        getViewModel().getSaveFavouriteResult().observe(this, this::handleFavouriteAdded);
        getViewModel().getDeleteFavouriteResult().observe(this, this::handleFavouriteRemoved);
        getViewModel().getBookNowEvent().observe(this, this::handleBookNow);
    }

    private void addToFavourites() {
        getViewModel().saveFavourite(providerSubTag.getId());
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().loadingState.setViewModel(getViewModel());
    }

    private void readIntentExtras() {
        // Missing extras fall back to 0 for the ints and to null for currency.
        serviceId = getIntent().getIntExtra("serviceID", 0);
        currency = getIntent().getStringExtra("currency");
        filterBy = getIntent().getIntExtra("filterBy", 0);

        Bundle bundle = getIntent().getBundleExtra("providerSubTag");
        if (bundle != null) {
            // Unwrapped from the Parceler wrapper that start puts inside a nested bundle under the
            // same key.
            providerSubTag = Parcels.unwrap(bundle.getParcelable("providerSubTag"));
        }
        position = getIntent().getIntExtra("positionInSubTagsList", 0);
    }

    private void removeFavourite() {
        getViewModel().deleteFavourite(serviceId);
    }

    private void requestServiceDetails() {
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadServiceDetails(serviceId);
    }

    private void hideBottomBar() {
        getBinding().bottomBar.setVisibility(View.GONE);
    }

    private void updateFavouriteIcon(Service serviceDetails) {
        if (serviceDetails.isFavorite()) {
            getBinding().toolbarLayout.favouriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        } else {
            getBinding().toolbarLayout.favouriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
        }
    }

    private void handleServiceDetails(DataSource<ServiceDetailsResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {

            // Currency and filter come from the intent, not from the response. They are set before
            // showPrices, which reads the currency name back from the Service.
            result.data.getResult().setCurrencyName(currency);
            result.data.getResult().setDoneInHome(filterBy);
            showPrices(result.data.getResult());
            bindService(result.data.getResult());
            updateFavouriteIcon(result.data.getResult());
            getBinding().toolbarLayout.titleText.setText(result.data.getResult().getName());
            // The image urls must be collected before onServiceLoaded, which hands the list to a
            // new slider adapter.
            collectImageUrls(result.data.getResult().getServiceImages());
            onServiceLoaded();
            getViewModel().setState(DataStatus.SHOW_DATA);
        } else {
            handleError(result);
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void collectImageUrls(List<Image> images) {
        imageUrls.clear();

        // An empty image list still yields one entry, so the slider never receives an empty list.
        // Main images are inserted at the front: [A, B main, C] becomes [B, A, C], and with two
        // main images the later one ends first.
        if (images.isEmpty()) {
            imageUrls.add("");
        } else {
            for (Image image : images) {
                if (image.isMainFlag()) {
                    imageUrls.add(0, image.getImagePath());
                } else {
                    imageUrls.add(image.getImagePath());
                }
            }
        }
    }

    private void handleFavouriteAdded(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // A result for another service id is ignored. The bound Service is changed in place
            // and rebound, and the icon is redrawn from its new flag.
            if (result.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(true);

                bindService(service);
                updateFavouriteIcon(service);
            }
        } else {
            handleError(result);
        }
    }

    private void handleFavouriteRemoved(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            if (result.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(false);
                bindService(service);

                updateFavouriteIcon(service);
                // Only the removal path sends this local broadcast.
                broadcastFavouriteUpdate(serviceId);
            }
        } else {
            handleError(result);
        }
    }

    private void handleBookNow(Void unused) {
        // When logged in, the screen finishes with the position as its result; otherwise the
        // sign-in dialog opens with the booking message.
        if (appPreferences.isLoggedIn()){
            returnToCaller();
        }
        else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    @Override
    protected void initViews() {
        // readIntentExtras must run first, because updateSelectButton reads providerSubTag and
        // requestServiceDetails sends serviceId.
        readIntentExtras();
        setupToolbar();
        updateSelectButton();
        requestServiceDetails();
    }

    private void onServiceLoaded() {
        // A new adapter is built and started for each successful details result.
        // registerImageSlider then adds this activity as its click listener and resumes it.
        imageSlider = new ImageSliderAdapter(imageUrls, getBinding().imagesPager);
        getBinding().imagesPager.setAdapter(imageSlider);
        imageSlider.startSlider();
        registerImageSlider();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        shareService();
    }

    private void onFavouriteClicked(View view) {
        // Without braces, the final else pairs with the login check, because the inner favourite
        // check already has its own else. getService is the Service bound in handleServiceDetails
        // or in a favourite handler.
        if (appPreferences.isLoggedIn())
            if (getBinding().getService().isFavorite()) {
                removeFavourite();
            } else {
                addToFavourites();
            }
        else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_service_favourite));
        }
    }

    private void onSignInDialogConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    public static void start(Activity activity,
                             int serviceID,
                             String currency,
                             int filterBy,
                             ProviderSubTag providerSubTag,
                             int position) {
        Intent intent = new Intent(activity, ServiceDetailsActivity.class);
        intent.putExtra("serviceID", serviceID);
        intent.putExtra("currency", currency);
        intent.putExtra("filterBy", filterBy);

        Bundle bundle = new Bundle();
        bundle.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        intent.putExtra("providerSubTag", bundle);
        intent.putExtra("positionInSubTagsList", position);

        // Started for a result under REQUEST_SERVICE_DETAILS, and returnToCaller supplies
        // RESULT_OK with the position. The slide-up enter animation pairs with the slide-down in
        // onBackPressed.
        activity.startActivityForResult(intent, IntentKeys.REQUEST_SERVICE_DETAILS);

        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    @Override
    public void onImageClick(int position) {
        // Opens the full gallery at the tapped index of the same ordered url list, so main images
        // come first there too.
        GallerySliderActivity.start(this, imageUrls, position);
    }

    private void registerImageSlider() {
        // The slider is null until the first details result, so the first onStart does nothing.
        // After that, each start adds the listener and resumes the slider, and each stop stops and
        // releases it.
        if (imageSlider != null) {
            imageSlider.addListener(this);
            imageSlider.resumeSlider();
        }
    }

    private void unregisterImageSlider() {
        if (imageSlider != null) {
            imageSlider.stopSlider();
            imageSlider.releaseSlider();
        }
    }

    @Override
    protected void onStart() {
        registerImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterImageSlider();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, and plays the slide-down exit to match the
        // slide-up used in start.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    private void returnToCaller() {
        Intent intent = new Intent();
        // Uses the same key as the incoming extra, echoing back the caller's position.
        intent.putExtra("positionInSubTagsList", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateSelectButton() {
        // The button text comes from the sub tag's selected flag as read at launch.
        if (providerSubTag.isSelected()) {
            getBinding().bookNowButton.setText(getResources().getString(R.string.un_select_service));
        } else {
            getBinding().bookNowButton.setText(getResources().getString(R.string.select_service));
        }
    }

    private void bindService(Service service) {
        getBinding().setService(service);
    }


    private void showPrices(Service data) {
        // With an offer, priceText shows the after-offer price, oldPriceText shows the base one,
        // and the bottom bar is shown. Without an offer only priceText is set and the bar is
        // hidden. For example, an offer with filterBy 2 shows getExactHomePriceAfterOffer over
        // getExactHomePrice. A filterBy other than 0 or 2 still toggles the bar but sets no price.
        if (data.isHasOffer()) {
            if (filterBy == 0) {
                getBinding().priceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactSalonPriceAfterOffer()), data.getCurrencyName()));
                getBinding().oldPriceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactSalonPrice()), data.getCurrencyName()));
            } else if (filterBy == 2) {
                getBinding().priceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactHomePriceAfterOffer()), data.getCurrencyName()));
                getBinding().oldPriceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactHomePrice()), data.getCurrencyName()));
            }
            showBottomBar();
        } else {
            if (filterBy == 0) {
                getBinding().priceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactSalonPrice()), data.getCurrencyName()));
            } else if (filterBy == 2) {
                getBinding().priceText.setText(getString(R.string.service_price,
                        String.valueOf(data.getExactHomePrice()), data.getCurrencyName()));
            }
            hideBottomBar();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);// sets the toolbar as the appbar of the screen
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbarLayout.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        getBinding().toolbarLayout.shareButton.setOnClickListener(this::onShareClicked);
        getBinding().toolbarLayout.shareButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().toolbarLayout.backButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().toolbarLayout.favouriteButton.setOnClickListener(this::onFavouriteClicked);
    }

    private void shareService() {
        // The share targets the service/ path and carries the provider id, service id and filter.
        // It also carries the sub tag's title and image, a sentence joining the try-it text,
        // title, from-text and provider name, and the country name code.
        new ShareDialog.ShareBuilder(this)
                .setPath("service/")
                .setProviderId(providerSubTag.getProviderID())
                .setServiceId(serviceId)
                .setFilterBy(filterBy)
                .setTitle(providerSubTag.getTitle())
                .setImage(providerSubTag.getSingleImage())
                .setDescription(getResources().getString(R.string.can_you_try) + " " + providerSubTag.getTitle() + " " + getResources().getString(R.string.from) + " " + providerSubTag.getProviderName())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void showLoginDialog(String title) {
        // The message depends on the caller. Confirming dismisses the dialog and opens sign-in,
        // and cancel only closes it.
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(title)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onSignInDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void showBottomBar() {
        getBinding().bottomBar.setVisibility(View.VISIBLE);
    }

    private void broadcastFavouriteUpdate(int serviceId) {
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_SERVICES");
        intent.putExtra("favouriteID", serviceId);
        intent.putExtra("saveProvider", false);

        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // this action get it.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
