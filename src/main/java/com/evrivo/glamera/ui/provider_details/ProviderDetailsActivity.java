/*
 * Shows one provider's page and lets the user pick services for a booking. Basic info loads first;
 * its success binds the provider and then fetches the provider's packages, offers and service
 * categories for the current mode, either salon (0) or home (2). Those are turned into tag lists,
 * one list per mode, and the sub-tags of the selected tag are handed to the sub-tags fragment,
 * which keeps the salon and home selections that the total and the booking are built from. Extras
 * set by the static intent builders, and a local broadcast that carries a booking back, start
 * one-time actions that run after the data arrives.
 */
package com.evrivo.glamera.ui.provider_details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.BitmapUtils;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ActivityProviderDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import org.json.JSONObject;
import org.parceler.Parcels;

import provider.ProviderSubTagsFragment;

import analytics.AnalyticsSession;
import userflow.ActivityLogger;
import tracking.AnalyticsEventReporter;
import analytics.AnalyticsEventLogger;
import share.ShareDialog;
import hours.ProviderHoursPopUp;
import info.InfoDialogFragment;
import slider.ImageSliderAdapter;

/**
 * The screen listens to app bar scrolling, image slider taps, tag picks in both tag strips, and
 * feature taps. The adapter listeners are attached in onStart and removed in onStop.
 */
public class ProviderDetailsActivity extends BaseActivity<ActivityProviderDetailsBinding, ProviderDetailsViewModel> implements
        AppBarLayout.OnOffsetChangedListener,
        ImageSliderAdapter.ImageSliderListener,
        PrimaryTagAdapter.TagSelectionListener,
        SecondaryTagAdapter.TagSelectionListener,
        FeaturesAdapter.FeatureClickListener {

    /**
     * Used only to pass the session to ActivityLogger when Book Now is logged.
     */
    AnalyticsSession analytics;
    /**
     * Supplies the login state, the logged-in user id and the country codes used for sharing and
     * analytics.
     */
    AppPreferences appPreferences;
    private FeaturesAdapter featuresAdapter;
    /**
     * Becomes true when the app bar reaches full collapse, so that the title is hidden only on the
     * way back out and not on every offset change.
     */
    private boolean toolbarCollapsed;
    /**
     * Provider image paths, with the main image first; the slider and the gallery both read this
     * one list.
     */
    private List<String> imageUrls;
    private ImageSliderAdapter imageSliderAdapter;
    /**
     * Tags for salon mode and for home mode. Each load clears and refills only the list for the
     * current serviceMode, and the other list keeps its last contents.
     */
    private List<ProviderTag> salonTags, homeTags;
    private PrimaryTagAdapter primaryTagAdapter;
    private SecondaryTagAdapter secondaryTagAdapter;
    /**
     * Both come from the intent. companyId is used only for the basic-info fetch; later fetches
     * and bookings read the company id from the bound provider.
     */
    private int providerId, companyId;
    // 0 = services at the salon, 2 = services at home
    private int serviceMode;
    /**
     * fromDynamicLink and bookingFlowActive change what Back does. The open and scroll flags are
     * one-time deep-link actions that are cleared once performed. editingBooking is set when a
     * booking arrives through startFromEdit.
     */
    private boolean
            fromDynamicLink,
            bookingFlowActive,
            openServiceDetails,
            openPackageDetails,
            scrollToOfferCategory,
            editingBooking;
    /**
     * Targets for the deep-link actions; offerCategoryId is compared with each sub-tag's offer id,
     * not with its own id.
     */
    private int serviceId, packageId, offerCategoryId;
    /**
     * Set when basic info loads successfully; the hours pop-up and the delivery fee read it rather
     * than the binding.
     */
    private Provider provider;
    /**
     * The booking being built on: it comes from the edit extra or from the add-services broadcast.
     */
    private CreateBooking createBooking;
    /**
     * Tab requested by the caller: 2 means home, and any other value leaves the salon tab.
     */
    private int targetFilterType;
    /**
     * -1 marks the scroll range as not read yet; the first offset callback caches it.
     */
    private int totalScrollRange = -1;
    /**
     * Created in initViews and used by almost every handler afterwards, so nothing that touches it
     * may run before then.
     */
    private ProviderSubTagsFragment subTagsFragment;
    /**
     * Makes the automatic home-tab click for targetFilterType 2 happen on the first successful
     * data load only.
     */
    private boolean pendingTabClick = true;
    /**
     * Handles the local "ACTION_ADD_NEW_SERVICES" broadcast by taking over the booking it carries,
     * switching the button to "add service" and showing that booking's services as selected in the
     * current mode.
     */
    private BroadcastReceiver bookingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("createBooking");
            // A broadcast without the bundle is ignored, and bookingFlowActive stays unchanged.
            if (bundle != null) {
                createBooking = Parcels.unwrap(bundle.getParcelable("createBooking"));
                // From here on, Book Now and Back both return to booking step two with this
                // booking instead of starting a new one.
                bookingFlowActive = true;
                getBinding().bookNowButton.setText(getResources().getString(R.string.add_service));
                applyBookingSelections();
            }
        }
    };
    /**
     * Keeps onStart from registering the receiver more than once. It is never reset, so the
     * receiver stays registered until onDestroy.
     */
    private boolean receiverRegistered;

    /**
     * The lists are created before any adapter and are afterwards only cleared and refilled, never
     * reassigned.
     */
    public ProviderDetailsActivity() {
        imageUrls = new ArrayList<>();
        salonTags = new ArrayList<>();
        homeTags = new ArrayList<>();

        toolbarCollapsed = false;
        receiverRegistered = false;
        serviceMode = 0;
    }

    /**
     * The deep-link intents take the item's DoneInHome as the server sends it (1 = at home) and
     * open the matching tab (targetFilterType 2 = home, 0 = salon).
     */
    public static Intent serviceIntent(Context context,
                                       int providerId,
                                       int serviceId,
                                       int doneInHome,
                                       boolean fromDynamicLink) {

        Intent intent = new Intent(context, ProviderDetailsActivity.class);

        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        // Tells onProviderDataLoaded to open the service's details once the tag lists exist.
        intent.putExtra("openServiceDetails", true);
        intent.putExtra("targetFilterType", doneInHome == 1 ? 2 : 0);

        return intent;
    }

    /**
     * Works the same way as serviceIntent, but for a package: doneInHome 1 gives targetFilterType
     * 2, and any other value gives 0.
     */
    public static Intent packageIntent(Context context,
                                       int providerId,
                                       int packageId,
                                       int doneInHome,
                                       boolean fromDynamicLink) {

        Intent intent = new Intent(context, ProviderDetailsActivity.class);

        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        intent.putExtra("packageID", packageId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        // Read back as the one-time request to open package details after the data loads.
        intent.putExtra("openPackageDetails", true);
        intent.putExtra("targetFilterType", doneInHome == 1 ? 2 : 0);

        return intent;
    }

    /**
     * Stores the offer id under "offerCategoryID". After loading, the screen scrolls to the first
     * sub-tag whose offer id matches it.
     */
    public static Intent offerIntent(Context context,
                                     int providerId,
                                     int offerId,
                                     int doneInHome,
                                     boolean fromDynamicLink) {

        Intent intent = new Intent(context, ProviderDetailsActivity.class);

        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        intent.putExtra("offerCategoryID", offerId);
        intent.putExtra("targetFilterType", doneInHome == 1 ? 2 : 0);
        intent.putExtra("scrollToOfferCategory", true);
        intent.putExtra("fromDynamicLink", fromDynamicLink);

        return intent;
    }

    /**
     * serviceMode is stored as targetFilterType without mapping, so only 2 opens the home tab and
     * any other value stays on salon.
     */
    public static void start(Activity activity,
                             int providerId,
                             int companyId,
                             boolean fromDynamicLink,
                             int serviceMode) {

        Intent intent = new Intent(activity, ProviderDetailsActivity.class);

        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        intent.putExtra("companyID", companyId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("targetFilterType", serviceMode);

        activity.startActivity(intent);
    }

    /**
     * Opens the screen to edit an existing booking; no targetFilterType is set, so loading starts
     * on salon and onProviderDataLoaded switches to home when the booking is done at home.
     */
    public static void startFromEdit(Activity activity, CreateBooking createBooking) {

        Intent intent = new Intent(activity, ProviderDetailsActivity.class);

        // createBooking must not be null, since its ids are read straight away.
        intent.putExtra(IntentKeys.PROVIDER_ID, createBooking.getProviderID());
        intent.putExtra("companyID", createBooking.getCompanyID());

        Bundle bundle = new Bundle();
        bundle.putParcelable("createBookingFromEdit", Parcels.wrap(createBooking));
        intent.putExtra("createBookingFromEdit", bundle);

        activity.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_details;
    }

    @Override
    public ProviderDetailsViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity on each call, so the
        // repeated getViewModel() calls share state.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderDetailsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Each ViewModel event is routed to one handler. The book-now event opens the salon tab,
        // the tags event opens the home tab, and the book event starts booking.
        getViewModel().providerLiveData().observe(this, this::onProviderLoaded);
        getViewModel().providerDataLiveData().observe(this, this::onProviderDataLoaded);
        getViewModel().favouriteAddedLiveData().observe(this, this::onFavouriteAdded);
        getViewModel().favouriteRemovedLiveData().observe(this, this::onFavouriteRemoved);
        getViewModel().mapLiveData().observe(this, this::openMap);
        getViewModel().hoursLiveData().observe(this, this::showHoursPopUp);
        getViewModel().bookNowLiveData().observe(this, this::onSalonTabRequested);
        getViewModel().tagsLiveData().observe(this, this::onHomeTabRequested);
        getViewModel().bookLiveData().observe(this, this::handleBookNow);
        getViewModel().reviewsLiveData().observe(this, this::onReviewsRequested);
        getViewModel().adsLiveData().observe(this, this::onAdsLoaded);
    }

    @Override
    protected void onStart() {
        // The adapters are null on the first start because they are created only once data
        // arrives. Later starts re-attach what onStop removed.
        if (featuresAdapter != null)
            featuresAdapter.addListener(this);

        if (primaryTagAdapter != null)
            primaryTagAdapter.addListener(this);

        if (secondaryTagAdapter != null)
            secondaryTagAdapter.addListener(this);

        // Guarded by receiverRegistered, so a later onStart does not register the receiver again.
        registerBookingReceiver();
        subscribeImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (featuresAdapter != null)
            featuresAdapter.removeListener();

        if (primaryTagAdapter != null)
            primaryTagAdapter.removeListener();

        if (secondaryTagAdapter != null)
            secondaryTagAdapter.removeListener();

        // The slider is stopped and released here; onStart resumes it through
        // subscribeImageSlider.
        releaseImageSlider();
        getBinding().appBarLayout.removeOnOffsetChangedListener(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onStop, so toolbar title updates run only while the screen is
        // in the foreground.
        getBinding().appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        // The included provider-info layout has its own binding and needs the ViewModel set on it
        // separately.
        getBinding().providerInfo.setViewModel(getViewModel());
    }

    /**
     * Gives other components the live home tag list, not a copy.
     */
    public List<ProviderTag> getHomeTags() {
        return homeTags;
    }

    public List<ProviderTag> getSalonTags() {
        return salonTags;
    }

    /**
     * Does nothing until setupImages has created the adapter.
     */
    private void subscribeImageSlider() {
        if (imageSliderAdapter != null) {
            imageSliderAdapter.addListener(this);
            imageSliderAdapter.resumeSlider();
        }
    }

    private void releaseImageSlider() {
        if (imageSliderAdapter != null) {
            imageSliderAdapter.stopSlider();
            imageSliderAdapter.releaseSlider();
        }
    }

    private void showInfoDialog() {
        InfoDialogFragment dialog = new InfoDialogFragment();
        dialog.show(getSupportFragmentManager(), InfoDialogFragment.class.getName());
    }

    private void loadProviderBasicInfo() {
        // The loading state is set before the fetch. The result arrives in onProviderLoaded, which
        // sets either the data state or an error state.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().fetchProviderBasicInfo(providerId, companyId);
    }

    private void loadProviderData() {
        // Reads the id and company id from the bound provider, so it must not run before
        // onProviderLoaded has bound one. serviceMode decides which mode's data is requested.
        getViewModel().fetchProviderData(
                getBinding().getProvider().getId(),
                getBinding().getProvider().getCompanyId(),
                serviceMode
        );
    }

    /**
     * subTagsFragment is created in initViews just after the fetch starts, and this callback
     * relies on it already being set.
     */
    private void onProviderLoaded(DataSource<ProviderBasicInfo> source) {
        if (source.status == DataSource.Status.SUCCESS && source.data != null && source.data.getProvider() != null) {

            // Kept in the field for the hours pop-up and the delivery fee, besides being bound to
            // the layout.
            provider = source.data.getProvider();

            bindProvider(source.data.getProvider());
            updateFavouriteIcon(source.data.getProvider());
            setupImageUrls(source.data.getProvider().getAccountImages());
            setupImages();

            getViewModel().setState(DataStatus.SHOW_DATA);
            // Runs only after bindProvider, because loadProviderData reads the provider from the
            // binding.
            loadProviderData();
            getViewModel().fetchAds();

            // The review block is filled only when at least one review came back.
            if (source.data.getProviderReviews() != null && !source.data.getProviderReviews().isEmpty())
                subTagsFragment.showReviewData(source.data.getProviderReviews(), source.data.getOverallProviderReview());

            subTagsFragment.setLocation(
                    source.data.getProvider().getLatitude(),
                    source.data.getProvider().getLongitude()
            );

        } else {
            handleError(source);
            // A missing internet connection gets its own state value; every other failure,
            // including a success without a provider, gets the other one.
            getViewModel().setState(source.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onAdsLoaded(DataSource<GetAdsResponse> source) {
        // A failed ad fetch shows nothing and reports nothing.
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            showAdsPopUp(source.data.getResult());
        }
    }

    private void showAdsPopUp(Ad ad) {

        AdsPopUp adsPopUp = new AdsPopUp();
        adsPopUp.setAd(ad);

        adsPopUp.setOnAdClickListener(() -> onAdClicked(ad));
        adsPopUp.show(getSupportFragmentManager(), "adsPopUp");
    }

    private void onAdClicked(Ad ad) {
        // The click is recorded before the ad's type is checked, so it is counted even for types
        // that do nothing here.
        getViewModel().registerAdClick(ad.getAdID());

        // Type 1 opens another provider page, with the related item as provider id, company 0 and
        // the salon tab. Types 2, 6 and 7 use the account setup id as provider id and the related
        // item as service, package or offer id.
        if (ad.getAdType() == 1)
            start(this, ad.getRelatedItemId(), 0, false, 0);

        else if (ad.getAdType() == 2)
            startActivity(serviceIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));

        else if (ad.getAdType() == 4)
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URLUtil.guessUrl(ad.getLink()))));

        else if (ad.getAdType() == 6)
            startActivity(packageIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));

        else if (ad.getAdType() == 7)
            startActivity(offerIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));

        else if (ad.getAdType() == 9) {
            // Type 9 puts the promo code on the clipboard with an empty label and confirms it with
            // a message.
            ContextCompat.getSystemService(this, ClipboardManager.class)
                    .setPrimaryClip(ClipData.newPlainText("", ad.getPromoCode()));
            showMessage(getResources().getString(R.string.promo_code_copied));
        }
    }

    private void bindProvider(Provider provider) {
        getBinding().setProvider(provider);

        // The filter text falls back to an empty string when the provider has no default currency.
        subTagsFragment.setFilterText(
                provider.getDefaultCurrency() != null ?
                        provider.getDefaultCurrency().getName() :
                        ""
        );

        setupFeatures(provider.getFeatures());
    }


    /**
     * Adds one type-3 tag per service category, with the category id as tag id, to the current
     * mode's list. Each service becomes a sub-tag priced for that mode. For example, in mode 2 a
     * service with an offer gets its exact home price, its home price after offer, and the offer
     * flag.
     */
    private void addServiceCategoryTags(List<ServiceCategory> serviceCategories) {

        if (serviceCategories == null || serviceCategories.isEmpty())
            return;

        for (ServiceCategory serviceCategory : serviceCategories) {

            ProviderTag providerTag = new ProviderTag();
            providerTag.setTitle(serviceCategory.getName());
            providerTag.setType(3);
            providerTag.setTagID(serviceCategory.getId());

            List<ProviderSubTag> services = new ArrayList<>();
            // Each category is expected to carry a non-null service list.
            for (Service item : serviceCategory.getServices()) {

                ProviderSubTag providerSubTag = new ProviderSubTag();

                providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
                providerSubTag.setProviderID(providerId);

                providerSubTag.setId(item.getId());
                providerSubTag.setTitle(item.getName());
                providerSubTag.setDuration(item.getBookingMinutes());
                providerSubTag.setMinimumDeposit(item.getMinDeposit());

                // Only modes 0 and 2 set a price; any other mode leaves the sub-tag's default.
                if (serviceMode == 0)
                    providerSubTag.setPrice(item.getExactSalonPrice());

                else if (serviceMode == 2)
                    providerSubTag.setPrice(item.getExactHomePrice());

                // The discounted price and the offer settings id are copied only for services that
                // have an offer; calculateTotal then uses the discounted price for them.
                if (item.isHasOffer()) {

                    if (serviceMode == 0)
                        providerSubTag.setNewPriceAfterOffer(item.getExactSalonPriceAfterOffer());

                    else if (serviceMode == 2)
                        providerSubTag.setNewPriceAfterOffer(item.getExactHomePriceAfterOffer());

                    providerSubTag.setIsServiceHaveOffer(true);
                    providerSubTag.setOfferSettingID(item.getOfferSettingsID());
                }

                providerSubTag.setCurrency(defaultCurrencyName());

                List<String> images = new ArrayList<>();
                // A service has a single image, so it is wrapped in a one-item list to match
                // packages, which have several.
                images.add(item.getImage());
                providerSubTag.setImages(images);

                services.add(providerSubTag);
            }

            providerTag.setSubTags(services);

            if (serviceMode == 0)
                salonTags.add(providerTag);

            else if (serviceMode == 2)
                homeTags.add(providerTag);
        }
    }

    /**
     * Puts the services of all offers into one "Offers" tag of type 1 with tag id 1. Each sub-tag
     * is flagged as an offer and carries its offer's id and name, and its discounted price is
     * always set.
     */
    private void addOfferTags(List<ProviderOffer> offers) {

        if (offers == null || offers.isEmpty())
            return;

        ProviderTag providerTag = new ProviderTag();
        providerTag.setTitle(getResources().getString(R.string.offers));
        providerTag.setType(1);
        providerTag.setTagID(1);

        List<ProviderSubTag> offersList = new ArrayList<>();

        for (ProviderOffer offer : offers) {

            // One offer with three services yields three sub-tags, all with the same offer id.
            for (Service item : offer.getServices()) {

                ProviderSubTag providerSubTag = new ProviderSubTag();

                providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
                providerSubTag.setProviderID(providerId);

                providerSubTag.setId(item.getId());
                providerSubTag.setTitle(item.getName());

                providerSubTag.setDuration(item.getBookingMinutes());
                providerSubTag.setMinimumDeposit(item.getMinDeposit());

                if (serviceMode == 0) {
                    providerSubTag.setPrice(item.getExactSalonPrice());
                    providerSubTag.setNewPriceAfterOffer(item.getExactSalonPriceAfterOffer());
                }

                else if (serviceMode == 2) {
                    providerSubTag.setPrice(item.getExactHomePrice());
                    providerSubTag.setNewPriceAfterOffer(item.getExactHomePriceAfterOffer());
                }

                providerSubTag.setOfferSettingID(item.getOfferSettingsID());

                providerSubTag.setCurrency(defaultCurrencyName());

                List<String> images = new ArrayList<>();
                images.add(item.getImage());
                providerSubTag.setImages(images);

                providerSubTag.setIsOffer(true);
                providerSubTag.setOfferID(offer.getId());
                providerSubTag.setOfferTitle(offer.getName());

                offersList.add(providerSubTag);
            }
        }

        providerTag.setSubTags(offersList);

        if (serviceMode == 0)
            salonTags.add(providerTag);

        else if (serviceMode == 2)
            homeTags.add(providerTag);
    }

    /**
     * Builds one "Packages" tag of type 2 with tag id 2. Each package becomes a sub-tag with its
     * description, its image list and its contained services, flagged as a package so that totals
     * use its discounted price.
     */
    private void addPackageTags(List<ProviderPackage> packages) {

        if (packages == null || packages.isEmpty())
            return;

        ProviderTag providerTag = new ProviderTag();
        providerTag.setTitle(getResources().getString(R.string.packages));
        providerTag.setType(2);
        providerTag.setTagID(2);

        List<ProviderSubTag> packagesList = new ArrayList<>();

        for (ProviderPackage item : packages) {

            ProviderSubTag providerSubTag = new ProviderSubTag();

            providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
            providerSubTag.setProviderID(providerId);

            providerSubTag.setId(item.getID());
            providerSubTag.setTitle(item.getName());
            providerSubTag.setDescription(item.getDescription());

            providerSubTag.setDuration(item.getBookingMinutes());
            providerSubTag.setMinimumDeposit(item.getMinDeposit());

            if (serviceMode == 0) {
                providerSubTag.setPrice(item.getExactSalonPrice());
                providerSubTag.setNewPriceAfterOffer(item.getExactSalonPriceAfterOffer());
            }

            else if (serviceMode == 2) {
                providerSubTag.setPrice(item.getExactHomePrice());
                providerSubTag.setNewPriceAfterOffer(item.getExactHomePriceAfterOffer());
            }

            providerSubTag.setCurrency(defaultCurrencyName());

            providerSubTag.setImages(item.getImagesList());

            providerSubTag.setIsPackage(true);
            providerSubTag.setPackageServices(item.getServices());

            packagesList.add(providerSubTag);
        }

        providerTag.setSubTags(packagesList);

        if (serviceMode == 0)
            salonTags.add(providerTag);

        else if (serviceMode == 2)
            homeTags.add(providerTag);
    }

    @Override
    public void onPrimaryTagSelected(ProviderTag providerTag, int position) {
        // The fragment is told to load with a delay, and the page scrolls back to the top after
        // about 100 ms. The selection change is posted to the sub-tags list so that it runs after
        // the list's pending work.
        subTagsFragment.loadDelayed();
        startLoadingDelay();
        subTagsFragment.getRecyclerView().post(() -> selectPrimaryTag(position));
    }

    @Override
    public void onSecondaryTagSelected(ProviderTag providerTag, int position) {
        subTagsFragment.loadDelayed();
        startLoadingDelay();
        subTagsFragment.getRecyclerView().post(() -> selectSecondaryTag(position));
    }

    /**
     * Picking the tag that is already selected does nothing. Otherwise the highlight moves, the
     * fragment gets that tag's sub-tags and the tag strip scrolls to it.
     */
    private void selectPrimaryTag(int position) {
        if (primaryTagAdapter.getSelectedPosition() == position)
            return;

        primaryTagAdapter.setSelectedPosition(position);
        primaryTagAdapter.notifyDataSetChanged();
        updateSubTagsFragment();
        getBinding().tagsRecyclerView.scrollToPosition(position);
    }

    private void selectSecondaryTag(int position) {
        if (secondaryTagAdapter.getSelectedPosition() == position)
            return;

        secondaryTagAdapter.setSelectedPosition(position);
        secondaryTagAdapter.notifyDataSetChanged();
        updateSubTagsFragment();
        getBinding().tagsRecyclerView.scrollToPosition(position);
    }

    private void resetScroll() {
        // Scrolls the outer scroll view back to its top.
        getBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IntentKeys.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The returned position is used both to click and to scroll in the sub-tags list; a
            // missing extra means position 0.
            int id = data.getIntExtra("positionInSubTagsList", 0);
            subTagsFragment.onItemClick(id);
            subTagsFragment.scrollTo(id);
        }
    }

    /**
     * The Handler is made on the calling thread (the main thread here), so resetScroll runs there
     * after the background thread has waited.
     */
    private void startLoadingDelay() {
        Handler handler = new Handler();
        new Thread(() -> delayScroll(handler)).start();
    }

    private void delayScroll(Handler handler) {

        try {
            // The page is reset even when the sleep is interrupted, only sooner.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            //do nothing
        }

        handler.post(this::resetScroll);
    }

    /**
     * Searches the current mode's tags for a sub-tag whose offer id equals offerCategoryId. It
     * returns that sub-tag's index inside its own tag's list, not an overall index, or -1. The
     * break ends only the inner loop, so a match in a later tag replaces an earlier one.
     */
    private int findOfferCategoryIndex() {

        int intendedPositionInSubTagsList = -1;

        if (serviceMode == 0) {
            for (ProviderTag providerTag : salonTags) {
                for (int sub = 0; sub < providerTag.getSubTags().size(); sub++) {

                    int serviceOrOfferID = providerTag.getSubTags().get(sub).getOfferID();

                    if (offerCategoryId == serviceOrOfferID) {
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        else if (serviceMode == 2) {
            for (ProviderTag providerTag : homeTags) {
                for (int sub = 0; sub < providerTag.getSubTags().size(); sub++) {

                    int serviceOrOfferID = providerTag.getSubTags().get(sub).getOfferID();

                    if (offerCategoryId == serviceOrOfferID) {
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        return intendedPositionInSubTagsList;
    }

    /**
     * Same search as findOfferCategoryIndex, but it compares each sub-tag's own id with packageId
     * in every tag of the current mode, service tags included.
     */
    private int findPackageIndex() {

        int intendedPositionInSubTagsList = -1;

        if (serviceMode == 0) {
            for (ProviderTag providerTag : salonTags) {
                for (int sub = 0; sub < providerTag.getSubTags().size(); sub++) {

                    int serviceOrOfferID = providerTag.getSubTags().get(sub).getId();

                    if (packageId == serviceOrOfferID) {
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        else if (serviceMode == 2) {
            for (ProviderTag providerTag : homeTags) {
                for (int sub = 0; sub < providerTag.getSubTags().size(); sub++) {

                    int serviceOrOfferID = providerTag.getSubTags().get(sub).getId();

                    if (packageId == serviceOrOfferID) {
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        return intendedPositionInSubTagsList;
    }

    /**
     * Returns the index of the service inside its tag's sub-tag list, or -1. Each tag that holds a
     * match is also selected through the tag-selection handler, so calling this changes what the
     * screen shows.
     */
    private int findServiceIndex() {

        int intendedPositionInSubTagsList = -1;

        if (serviceMode == 0) {
            for (int i=0;i< salonTags.size();i++) {
                for (int sub=0;sub< salonTags.get(i).getSubTags().size();sub++) {

                    int serviceOrOfferID = salonTags.get(i).getSubTags().get(sub).getId();

                    if (serviceId == serviceOrOfferID) {
                        onPrimaryTagSelected(salonTags.get(i), i);
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        else if (serviceMode == 2) {
            for (int i=0;i< homeTags.size();i++) {
                for (int sub=0;sub< homeTags.get(i).getSubTags().size();sub++) {

                    int serviceOrOfferID = homeTags.get(i).getSubTags().get(sub).getId();

                    if (serviceId == serviceOrOfferID) {
                        onSecondaryTagSelected(homeTags.get(i), i);
                        intendedPositionInSubTagsList = sub;
                        break;
                    }
                }
            }
        }

        return intendedPositionInSubTagsList;
    }

    private void setupPrimaryTags() {
        // Both adapters are built here over the two tag lists, before any data arrives, because
        // clearTagLists and resetSelections use them. Only the salon adapter is attached;
        // refreshTagAdapters swaps the adapter when the mode changes.
        ViewUtils.setScrollable(getBinding().tagsRecyclerView, false);
        primaryTagAdapter = new PrimaryTagAdapter(salonTags);
        primaryTagAdapter.setHasStableIds(true);
        getBinding().tagsRecyclerView.setAdapter(primaryTagAdapter);

        secondaryTagAdapter = new SecondaryTagAdapter(homeTags);
        secondaryTagAdapter.setHasStableIds(true);
    }

    private void setupImageUrls(List<Image> images) {

        // Cleared first, because basic info can load more than once.
        imageUrls.clear();

        for (Image image : images) {
            // The main image is moved to the front: [A, B (main), C] becomes [B, A, C]. With
            // several images flagged as main, the last one ends up first.
            if (image.isMainFlag())
                imageUrls.add(0, image.getImagePath());

            else
                imageUrls.add(image.getImagePath());
        }
    }

    /**
     * Builds a new slider adapter for each load. With no images the pager is hidden and the slider
     * is not started, while the indicator still gets a count of 0.
     */
    private void setupImages() {
        // Image Slider:
        imageSliderAdapter = new ImageSliderAdapter(imageUrls, getBinding().imagesViewPager);

        getBinding().pageIndicator.setViewPager(getBinding().imagesViewPager);
        getBinding().pageIndicator.setCount(imageUrls.size());

        if (imageUrls.size() == 0)
            getBinding().imagesViewPager.setVisibility(View.GONE);

        else {
            getBinding().imagesViewPager.setVisibility(View.VISIBLE);
            // The adapter is cleared before the new one is set, so the pager drops the pages of a
            // previous load.
            getBinding().imagesViewPager.setAdapter(null);
            getBinding().imagesViewPager.setAdapter(imageSliderAdapter);
            imageSliderAdapter.startSlider();
            subscribeImageSlider();
        }
    }

    private void setupFeatures(List<ProviderFeature> features) {

        // A null list is replaced, so the health-and-safety entry always has a list to go into; it
        // is always the first feature shown.
        if (features == null)
            features = new ArrayList<>();

        features.add(0, new ProviderFeature(
                R.drawable.ic_health,
                getResources().getString(R.string.health_and_safety)
        ));

        ViewUtils.setScrollable(getBinding().featuresRecyclerView, false);
        featuresAdapter = new FeaturesAdapter(features);
        featuresAdapter.setHasStableIds(true);
        getBinding().featuresRecyclerView.setAdapter(featuresAdapter);
        // The listener is attached here as well, because onStart ran before this adapter existed.
        featuresAdapter.addListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The range is read on the first callback and kept for later ones.
        if (totalScrollRange == -1)
            totalScrollRange = appBarLayout.getTotalScrollRange();

        // The offset runs from 0 (expanded) to minus the range (collapsed). With a range of 300,
        // an offset of -300 gives 0, which means fully collapsed.
        int i = totalScrollRange + verticalOffset;

        // 1 shows the provider name in the toolbar, 3 hides it
        if (i == 0) {
            toolbarCollapsed = true;
            updateToolbar(1);
        }
        else if (toolbarCollapsed) {
            toolbarCollapsed = false;
            updateToolbar(3);
        }
    }

    @Override
    public void onImageClick(int position) {
        GallerySliderActivity.start(this, imageUrls, position);
    }

    private void updateToolbar(int toolbarTitleVisible) {

        // The back and share icons are set white on every call. The favourite icon is tinted white
        // only when not a favourite, so the filled icon keeps its own colour.
        int white = getResources().getColor(R.color.white);
        Drawable backIcon = getResources().getDrawable(R.drawable.ic_back_white_img);

        if (toolbarTitleVisible == 1)
            getBinding().toolbarLayout.toolbarTitle.setText(getBinding().getProvider() != null ? getBinding().getProvider().getSiteName() : "");

        else
            getBinding().toolbarLayout.toolbarTitle.setText("");

        getBinding().toolbarLayout.toolbar.setNavigationIcon(backIcon);
        getBinding().toolbarLayout.shareButton.setColorFilter(white);

        if (getBinding().getProvider() == null || !getBinding().getProvider().isFavorite())
            getBinding().toolbarLayout.favouriteButton.setColorFilter(white);
    }

    private void setupToolbar() {
        // The support action bar gets home-as-up, while navigation clicks go through onBackClicked
        // and so follow this screen's own Back rules.
        setSupportActionBar(getBinding().toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Navigation Icon:
        getBinding().toolbarLayout.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white_img));
        getBinding().toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setTitle("");

        // Favourite Click:
        getBinding().toolbarLayout.favouriteButton.setOnClickListener(this::onFavouriteClicked);

        // Share Click:
        getBinding().toolbarLayout.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void registerBookingReceiver() {

        if (!receiverRegistered) {
            // Registers through LocalBroadcastManager, so only broadcasts sent inside the app
            // reach it.
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(bookingReceiver, new IntentFilter("ACTION_ADD_NEW_SERVICES"));
            receiverRegistered = true;
        }
    }

    private void unregisterBookingReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookingReceiver);
    }

    @Override
    public void onBackPressed() {
        // Coming from a deep link, Back opens the home screen and does not finish this one.
        if (fromDynamicLink)
            HomeActivity.start(this);

        else if (bookingFlowActive) {
            // While adding services to a booking, Back goes to step two with that booking and
            // closes this page.
            BookingStepTwoActivity.start(this, createBooking);
            finish();
        }

        else
            super.onBackPressed();
    }

    @Override
    public void onFeatureClicked(ProviderFeature feature) {
        // Every feature opens the same info dialog, whatever was tapped.
        showInfoDialog();
    }

    @Override
    protected void onDestroy() {
        // Matches the one-time registration made in onStart.
        unregisterBookingReceiver();
        super.onDestroy();
    }

    private void onReviewsRequested(Void unused) {
        ProviderReviewsActivity.start(this, providerId);
    }

    private void onSalonTabRequested(Void unused) {
        // Posted so the tab switch runs after the current event has been handled.
        new Handler().post(this::showSalonTab);
    }

    private void onHomeTabRequested(Void unused) {
        new Handler().post(this::showHomeTab);
    }

    /**
     * The mode is switched before anything else, so loadProviderData asks for the new mode's data.
     * If that mode's tags are already loaded, the first tag is selected again and the stored tags
     * are shown without another fetch.
     */
    private void showSalonTab() {
        subTagsFragment.loadDelayed();
        selectSalonTab();

        if (salonTags == null || salonTags.isEmpty())
            loadProviderData();

        else {
            resetSelections();
            refreshTagAdapters();
            updateSubTagsFragment();
        }
    }

    /**
     * Moves the visual highlight to the salon tab and gives the home tab the plain style. It sets
     * serviceMode to 0 and passes the same mode to the fragment.
     */
    private void selectSalonTab() {
        startLoadingDelay();

        getBinding().salonTab.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().salonTab.setElevation(BitmapUtils.dpToPx(2));

        getBinding().salonTabTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().salonTabTitle.setTextAppearance(this, R.style.TextMediumFont);

        getBinding().salonTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

        getBinding().homeTab.setBackground(null);
        getBinding().homeTab.setElevation(BitmapUtils.dpToPx(0));

        getBinding().homeTabTitle.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().homeTabTitle.setTextAppearance(this, R.style.TextRegularFont);

        getBinding().homeTabIcon.setColorFilter(getResources().getColor(R.color.darkerGray));

        serviceMode = 0;
        subTagsFragment.setServiceMode(0);
    }

    /**
     * Mirrors selectSalonTab for the home tab, setting serviceMode and the fragment's mode to 2.
     */
    private void selectHomeTab() {
        startLoadingDelay();

        getBinding().homeTab.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().homeTab.setElevation(BitmapUtils.dpToPx(2));

        getBinding().homeTabTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().homeTabTitle.setTextAppearance(this, R.style.TextMediumFont);

        getBinding().homeTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

        getBinding().salonTab.setBackground(null);
        getBinding().salonTab.setElevation(BitmapUtils.dpToPx(0));

        getBinding().salonTabTitle.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().salonTabTitle.setTextAppearance(this, R.style.TextRegularFont);

        getBinding().salonTabIcon.setColorFilter(getResources().getColor(R.color.darkerGray));

        serviceMode = 2;
        subTagsFragment.setServiceMode(2);
    }

    private void showHomeTab() {
        subTagsFragment.loadDelayed();
        selectHomeTab();

        if (homeTags == null || homeTags.isEmpty())
            loadProviderData();

        else {
            resetSelections();
            refreshTagAdapters();
            updateSubTagsFragment();
        }
    }

    private void refreshTagAdapters() {

        // One tag strip serves both modes, so the adapter for the current mode is attached after
        // notifying it.
        if (serviceMode == 0) {
            primaryTagAdapter.notifyDataSetChanged();
            getBinding().tagsRecyclerView.setAdapter(primaryTagAdapter);

        }

        else if (serviceMode == 2) {
            secondaryTagAdapter.notifyDataSetChanged();
            getBinding().tagsRecyclerView.setAdapter(secondaryTagAdapter);
        }
    }

    private void resetSelections() {

        // Both strips go back to their first tag, the one added first, which is the packages tag
        // whenever packages exist.
        primaryTagAdapter.setSelectedPosition(0);
        primaryTagAdapter.notifyDataSetChanged();

        secondaryTagAdapter.setSelectedPosition(0);
        secondaryTagAdapter.notifyDataSetChanged();
    }

    private void showSubTagsFragment() {
        // Creates a new fragment each time and replaces whatever is in the container.
        subTagsFragment = ProviderSubTagsFragment.newInstance(this, providerId);
        ActivityUtils.replaceFragment(this, subTagsFragment, R.id.container, false);
    }

    /**
     * Sends the selected tag's sub-tags and the tag's type to the fragment. With no tags the
     * fragment gets an empty list and type -1. For example, salon tags [Packages, Offers, Hair]
     * with position 2 selected send Hair's sub-tags with type 3.
     */
    private void updateSubTagsFragment() {

        List<ProviderSubTag> subTagsList = new ArrayList<>();
        int type = -1;

        if (serviceMode == 0) {

            if (salonTags == null || salonTags.isEmpty())
                type = -1;

            else {
                subTagsList = salonTags.get(primaryTagAdapter.getSelectedPosition()).getSubTags();
                type = salonTags.get(primaryTagAdapter.getSelectedPosition()).getType();
            }
        }

        else if (serviceMode == 2) {

            if (homeTags == null || homeTags.isEmpty())
                type = -1;

            else {
                subTagsList = homeTags.get(secondaryTagAdapter.getSelectedPosition()).getSubTags();
                type = homeTags.get(secondaryTagAdapter.getSelectedPosition()).getType();
            }
        }

        subTagsFragment.setTags(subTagsList, type);
    }

    @Override
    protected void initViews() {
        // readIntentExtras must come before the fetch because it supplies providerId.
        // setupPrimaryTags must come before any data arrives, and the fragment exists before the
        // async reply is handled.
        setupToolbar();
        readIntentExtras();
        setupPrimaryTags();
        loadProviderBasicInfo();
        showSubTagsFragment();

        trackProviderViewed(providerId);
    }

    private void trackProviderViewed(int id) {
        // The content id list is a JSON-style array text: id 42 becomes ["42"]. The same event
        // goes to both analytics reporters.
        AnalyticsEventReporter.logViewContent(this,
                String.valueOf(id),
                "provider details",
                "[\"" + id + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );

        AnalyticsEventLogger.logViewContent(this,
                String.valueOf(id),
                "provider details",
                "[\"" + id + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
    }

    private void readIntentExtras() {

        // Absent extras fall back to 0 or false, so a plain launch opens the salon tab with no
        // pending action.
        providerId = getIntent().getIntExtra(IntentKeys.PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra("companyID", 0);
        targetFilterType = getIntent().getIntExtra("targetFilterType", 0);

        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
        openServiceDetails = getIntent().getBooleanExtra("openServiceDetails", false);
        serviceId = getIntent().getIntExtra("serviceID", 0);

        openPackageDetails = getIntent().getBooleanExtra("openPackageDetails", false);
        packageId = getIntent().getIntExtra("packageID", 0);

        scrollToOfferCategory = getIntent().getBooleanExtra("scrollToOfferCategory", false);
        offerCategoryId = getIntent().getIntExtra("offerCategoryID", 0);

        Bundle bundle = getIntent().getBundleExtra("createBookingFromEdit");

        // Only startFromEdit adds this bundle; its presence is what turns editing mode on.
        if (bundle != null) {
            createBooking = Parcels.unwrap(bundle.getParcelable("createBookingFromEdit"));
            editingBooking = true;
        }
    }

    private void onFavouriteClicked(View view) {

        if (appPreferences.isLoggedIn()) {

            // The choice of add or remove follows the provider bound to the layout, which the add
            // and remove callbacks keep up to date.
            if (getBinding().getProvider().isFavorite())
                removeFavourite();

            else
                addFavourite();

        } else
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_favourite));
    }

    private void onShareClicked(View view) {
        shareProvider();
    }

    private void shareProvider() {

        // Shares the provider under the "provider/" path with its name, main image, name plus
        // address, and the country name code.
        new ShareDialog.ShareBuilder(this)
                .setPath("provider/")
                .setId(getBinding().getProvider().getId())
                .setTitle(getBinding().getProvider().getSiteName())
                .setImage(getBinding().getProvider().getProviderMainImage())
                .setDescription(getBinding().getProvider().getSiteName() + "\n " + getBinding().getProvider().getAddress())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void handleBookNow(Void unused) {
        onBookClicked();
    }

    private void addFavourite() {
        getViewModel().addToFavourites();
    }

    private void removeFavourite() {
        getViewModel().removeFromFavourites();
    }

    private void onFavouriteAdded(DataSource<Integer> source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            // A reply for a different provider id is ignored, so a late reply cannot change this
            // page's icon.
            if (source.data == providerId) {
                Provider provider = getBinding().getProvider();
                provider.setFavorite(true);
                updateFavouriteIcon(provider);
                // Tells other screens in the app that this provider's favourite state has changed.
                broadcastFavouriteUpdate(providerId, true);
            }

        } else
            handleError(source);
    }

    private void onFavouriteRemoved(DataSource<Integer> source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            // Mirrors onFavouriteAdded, clearing the favourite flag instead of setting it.
            if (source.data == providerId) {
                Provider provider = getBinding().getProvider();
                provider.setFavorite(false);
                updateFavouriteIcon(provider);
                broadcastFavouriteUpdate(providerId, false);
            }

        } else
            handleError(source);
    }

    private void updateFavouriteIcon(Provider provider) {
        getBinding().toolbarLayout.favouriteButton.setImageDrawable(provider.isFavorite() ?
                getResources().getDrawable(R.drawable.ic_favourite_filled) :
                getResources().getDrawable(R.drawable.ic_favourite_empty)
        );
    }

    private void showLoginDialog(String title) {

        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(title)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onSignInClicked)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onSignInClicked(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void broadcastFavouriteUpdate(int id, boolean save) {
        // Sent through the application context with the provider id and whether it is now saved.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", id);
        intent.putExtra("saveProvider", save);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void openMap(Void unused) {

        MapUtils.openMap(this,
                getBinding().getProvider().getLatitude(),
                getBinding().getProvider().getLongitude());
    }

    private void showHoursPopUp(Void unused) {

        // Uses the provider field set by onProviderLoaded, so before a successful load the pop-up
        // gets null.
        ProviderHoursPopUp popUp = ProviderHoursPopUp.newInstance(providerId, provider);
        popUp.show(getSupportFragmentManager(), "ShowProvidersHoursPopUp");
    }

    /**
     * On success the current mode's tags are rebuilt, then the automatic home tab, edit restore
     * and pending deep-link actions follow in order. A home-tab click starts another load, and the
     * actions that were waiting for the home data run again when that load arrives.
     */
    private void onProviderDataLoaded(DataSource<ProviderData> source) {
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            applyProviderData(source.data);

            if (targetFilterType == 2 && pendingTabClick) {
                getBinding().homeTab.performClick();
                pendingTabClick = false;
            }

            if (editingBooking) {

                // Selections from the edited booking are restored only when the current tab
                // matches where that booking is done.
                if ((serviceMode == 0 && !createBooking.isDoneInHome()) || (serviceMode == 2 && createBooking.isDoneInHome())) {
                    applyBookingSelections();
                }

                if (createBooking.isDoneInHome()) {

                    // An edited home booking forces the home tab until home tags exist.
                    if (homeTags == null || homeTags.isEmpty())
                        getBinding().homeTab.performClick();
                }
            }

            // Each pending action clears its own flag only when it actually runs, so a later load
            // can finish it.
            openPendingService();
            openPendingPackage();
            scrollPendingOfferCategory();

        } else {
            handleError(source);
            getViewModel().setState(source.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void applyProviderData(ProviderData providerData) {

        if (providerData != null) {

            clearTagLists();

            // The order of these calls sets the tag order: packages, then offers, then one tag per
            // category. Selection index 0 is therefore the first of these that exists.
            addPackageTags(providerData.getPackages());
            addOfferTags(providerData.getOffers());
            addServiceCategoryTags(providerData.getServiceCategories());

            resetSelections();
            refreshTagAdapters();
            updateSubTagsFragment();
        }
    }

    private void clearTagLists() {

        // Only the current mode's list is cleared, so the other tab keeps its tags.
        if (serviceMode == 0) {
            salonTags.clear();
            primaryTagAdapter.notifyDataSetChanged();
        }

        else if (serviceMode == 2) {
            homeTags.clear();
            secondaryTagAdapter.notifyDataSetChanged();
        }
    }

    private void openPackageDetails() {

        if (findPackageIndex() == -1)
            return;

        // The index is looked up again here; the lookup has no side effects, so the second call
        // gives the same value.
        PackageDetailsActivity.start(this, findPackageTag(), findPackageIndex(), serviceMode);
    }

    private void openServiceDetails() {

        // findServiceIndex also selects the matching tag as a side effect, so it runs only once.
        int serviceIndex = findServiceIndex();
        if (serviceIndex == -1) {
            showError(getResources().getString(R.string.service_not_found));
            return;
        }

        ServiceDetailsActivity.start(this,
                serviceId,
                defaultCurrencyName(),
                serviceMode,
                findServiceTag(),
                serviceIndex);
    }

    /**
     * Returns the matching sub-tag from the current mode's tags. When nothing matches it returns a
     * new empty sub-tag, never null.
     */
    private ProviderSubTag findPackageTag() {

        ProviderSubTag providerSubTag = new ProviderSubTag();

        if (serviceMode == 0) {
            for (ProviderTag providerTag : salonTags) {
                for (ProviderSubTag subTag : providerTag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        providerSubTag = subTag;
                        break;
                    }
                }
            }
        }

        else if (serviceMode == 2) {
            for (ProviderTag providerTag : homeTags) {
                for (ProviderSubTag subTag : providerTag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        providerSubTag = subTag;
                        break;
                    }
                }
            }
        }

        return providerSubTag;
    }

    /**
     * Same lookup as findPackageTag but matched against serviceId; callers get an empty sub-tag
     * when nothing matches.
     */
    private ProviderSubTag findServiceTag() {

        ProviderSubTag providerSubTag = new ProviderSubTag();

        if (serviceMode == 0) {

            for (ProviderTag providerTag : salonTags) {
                for (ProviderSubTag subTag : providerTag.getSubTags()) {

                    if (serviceId == subTag.getId()) {
                        providerSubTag = subTag;
                        break;
                    }
                }
            }
        }

        else if (serviceMode == 2) {

            for (ProviderTag providerTag : homeTags) {
                for (ProviderSubTag subTag : providerTag.getSubTags()) {

                    if (serviceId == subTag.getId()) {
                        providerSubTag = subTag;
                        break;
                    }
                }
            }
        }

        return providerSubTag;
    }

    /**
     * There are three paths: add to the booking from the broadcast and stay, replace the
     * selections of the booking being edited and close, or build a new booking from the provider
     * and go to step one. Analytics run on every path.
     */
    private void onBookClicked() {

        if (bookingFlowActive) {
            createBooking.setAmount(calculateTotal());
            createBooking.setSubTags(serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections());
            createBooking.setDoneInHome(serviceMode == 2);

            BookingStepTwoActivity.start(this, createBooking);
            // This screen stays open behind step two, so the button label goes back to "book now"
            // after one second.
            new Handler().postDelayed(this::restoreBookNowText, 1000);
        }

        else {

            if (editingBooking) {

                createBooking.setAmount(calculateTotal());
                createBooking.setSubTags(serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections());
                createBooking.setDoneInHome(serviceMode == 2);

                BookingStepTwoActivity.start(this, createBooking);
                finish();
            }

            else {

                CreateBooking booking = new CreateBooking();

                booking.setProviderID(providerId);
                booking.setCompanyID(getBinding().getProvider().getCompanyId());
                booking.setProviderName(getBinding().getProvider().getSiteName());
                booking.setProviderAddress(getBinding().getProvider().getAddress());
                booking.setProviderImage(getBinding().getProvider().getProviderMainImage());
                booking.setProviderLat(getBinding().getProvider().getLatitude());
                booking.setProviderLng(getBinding().getProvider().getLongitude());
                booking.setCurrency(defaultCurrencyName());
                booking.setAmount(calculateTotal());
                // A new booking starts with no time and employee -1. Salon bookings start with
                // payment method 1 and the title "CASH"; home bookings start with -1 and no title.
                booking.setBookingTime24Format(null);
                booking.setEmployeeID(-1);
                booking.setPaymentMethod(serviceMode == 0 ? 1 : -1);
                booking.setPaymentMethodTitle(serviceMode == 0 ? "CASH" : null);
                booking.setSubTags(serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections());
                booking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());

                booking.setPrecentageTax(getBinding().getProvider().getSalesTaxRate());
                booking.setNoOfDigitsToRound(getBinding().getProvider().getNoOfDigitsToRound());
                booking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());
                booking.setCurrency(defaultCurrencyName());

                booking.setDoneInHome(serviceMode == 2);
                // Online payment is accepted only when the provider's flag equals exactly 1.
                booking.setAcceptOnlinePayment(getBinding().getProvider().getAcceptPaymentOnline() == 1);
                booking.setMinBookingAmount(getBinding().getProvider().getMinAcceptedOrderValue());
                // This reads the provider field set when basic info loads; a missing or blank fee
                // counts as no fee.
                String deliveryFees = provider.getDeliveryFees();
                // For example, " 15.5 " parses to 15.5. Text that is not numeric makes parseDouble
                // throw.
                booking.setDeliveryFees(deliveryFees == null || deliveryFees.trim().isEmpty() ? 0 : Double.parseDouble(deliveryFees));

                BookingStepOneActivity.start(this, booking);

                new Handler().postDelayed(this::restoreBookNowLabel, 1000);
            }
        }

        trackBookingStarted();
        logBookNowClicked();
    }

    private void restoreBookNowText() {
        getBinding().bookNowButton.setText(getResources().getString(R.string.book_now));
    }

    private void restoreBookNowLabel() {
        getBinding().bookNowButton.setText(getResources().getString(R.string.book_now));
    }

    /**
     * Public so code outside this class can refresh the bar. It shows the count and total of the
     * current mode's selections, or hides the bar when there are none.
     */
    public void updateSelectionSummary() {

        if (serviceMode == 0) {

            if (subTagsFragment.getSalonSelections().isEmpty()) {
                clearSelectionSummary();
                return;
            }

            showBottomBar(subTagsFragment.getSalonSelections().size(), calculateTotal());
        }

        else if (serviceMode == 2) {

            if (subTagsFragment.getHomeSelections().isEmpty()) {
                clearSelectionSummary();
                return;
            }

            showBottomBar(subTagsFragment.getHomeSelections().size(), calculateTotal());
        }
    }

    private void clearSelectionSummary() {
        getBinding().selectedServicesCount.setText("");
        getBinding().totalPrice.setText("");
        getBinding().selectionSummaryLayout.setVisibility(View.GONE);
    }

    /**
     * Adds up the current mode's selections, using the discounted price for packages, offers and
     * services with an offer. For example, a 100 service without an offer plus a package at 300
     * discounted to 250 gives 350.
     */
    private double calculateTotal() {

        double total = 0;

        if (serviceMode == 0) {

            for (ProviderSubTag subTag : subTagsFragment.getSalonSelections())
                total = total + (subTag.isPackage() || subTag.isOffer() || subTag.isServiceHaveOffer() ?
                        subTag.getNewPriceAfterOffer() :
                        subTag.getPrice());
        }

        else if (serviceMode == 2) {

            for (ProviderSubTag subTag : subTagsFragment.getHomeSelections())
                total = total + (subTag.isPackage() || subTag.isOffer() || subTag.isServiceHaveOffer() ?
                        subTag.getNewPriceAfterOffer() :
                        subTag.getPrice());
        }

        return total;
    }

    /** The provider's default currency name, or "" when the provider has none. */
    private String defaultCurrencyName() {
        return getBinding().getProvider().getDefaultCurrency() != null ? getBinding().getProvider().getDefaultCurrency().getName() : "";
    }

    /**
     * The total is joined as a raw double, so 350 shows as "350.0" followed by the currency name.
     */
    private void showBottomBar(int size, double total) {
        getBinding().selectedServicesCount.setText(size + " " + getResources().getString(R.string.selected_service));
        getBinding().totalPrice.setText(total + " " + defaultCurrencyName());

        getBinding().selectionSummaryLayout.setVisibility(View.VISIBLE);
    }

    private void logBookNowClicked() {

        // Selections are split by kind. Offers contribute their offer id, not the service id, and
        // anything that is neither a package nor an offer counts as a service.
        List<ProviderSubTag> selections = serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections();
        List<Integer> packageIds = new ArrayList<>();
        List<Integer> offerIds = new ArrayList<>();
        List<Integer> serviceIds = new ArrayList<>();

        JSONObject extras = new JSONObject();

        try {

            for (ProviderSubTag subTag : selections) {

                if (subTag.isPackage())
                    packageIds.add(subTag.getId());

                else if (subTag.isOffer())
                    offerIds.add(subTag.getOfferID());

                else
                    serviceIds.add(subTag.getId());
            }

            extras.put(SocketContent.PACKAGE_IDS, packageIds);
            extras.put(SocketContent.OFFERS_IDS, offerIds);
            extras.put(SocketContent.SERVICE_IDS, serviceIds);

            // Logged under the logged-in user's id. Any failure, such as a JSON error, is printed
            // and the log is skipped.
            ActivityLogger.log(
                    appPreferences.getLoggedInUser().getUserId(),
                    analytics,
                    UserFlowActionTypes.BOOK_NOW_CLICKED,
                    extras
            );

            packageIds.clear();
            offerIds.clear();
            serviceIds.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current mode's selection list with the booking's sub-tags. The summary is
     * updated at once, while the check marks are synced in a post to the sub-tags list.
     */
    private void applyBookingSelections() {

        if (serviceMode == 0) {
            subTagsFragment.getSalonSelections().clear();
            subTagsFragment.getSalonSelections().addAll(createBooking.getSubTags());
            subTagsFragment.getRecyclerView().post(this::syncSalonSelections);
        }

        else if (serviceMode == 2) {
            subTagsFragment.getHomeSelections().clear();
            subTagsFragment.getHomeSelections().addAll(createBooking.getSubTags());
            subTagsFragment.getRecyclerView().post(this::syncHomeSelections);
        }

        updateSelectionSummary();
    }

    /**
     * All salon flags are cleared first, then every sub-tag whose id matches a selection is
     * marked. Matching is by id across all tags, so the same id in two tags is marked in both.
     */
    private void syncSalonSelections() {

        for (ProviderTag providerTag : salonTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : salonTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                for (ProviderSubTag selected : subTagsFragment.getSalonSelections()) {

                    if (selected.getId() == subTag.getId())
                        subTag.setSelected(true);
                }
            }
        }

        subTagsFragment.getAdapter().notifyDataSetChanged();
    }

    /**
     * Home-mode counterpart of syncSalonSelections.
     */
    private void syncHomeSelections() {

        for (ProviderTag providerTag : homeTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : homeTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                for (ProviderSubTag selected : subTagsFragment.getHomeSelections()) {

                    if (selected.getId() == subTag.getId())
                        subTag.setSelected(true);
                }
            }
        }

        subTagsFragment.getAdapter().notifyDataSetChanged();
    }

    private void trackBookingStarted() {

        // The total is computed again for each reporter; both get the same amount and the same
        // current-mode selections.
        AnalyticsEventReporter.logBooking(this,
                String.valueOf(providerId),
                String.valueOf(calculateTotal()),
                serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections(),
                appPreferences.getCountryInfo().getCountryCode(),
                1
        );

        AnalyticsEventLogger.logBooking(this,
                String.valueOf(providerId),
                String.valueOf(calculateTotal()),
                serviceMode == 0 ? subTagsFragment.getSalonSelections() : subTagsFragment.getHomeSelections(),
                appPreferences.getCountryInfo().getCountryCode(),
                1
        );
    }

    private void scrollPendingOfferCategory() {

        // Runs only when the scroll flag is set and the target tab is 0 or 2.
        if ((targetFilterType == 0 && scrollToOfferCategory) || (targetFilterType == 2 && scrollToOfferCategory)) {

            // When home is the target but home tags are not loaded yet, the tab is clicked and the
            // flag stays set, so the next successful load retries.
            if (targetFilterType == 2 && (homeTags == null || homeTags.isEmpty())) {
                getBinding().homeTab.performClick();
                return;
            }

            scrollToOfferCategory = false;
            scrollToTarget();
        }
    }

    private void openPendingService() {

        // Same gate as scrollPendingOfferCategory, for opening a service's details.
        if ((targetFilterType == 0 && openServiceDetails) || (targetFilterType == 2 && openServiceDetails)) {

            if (targetFilterType == 2 && (homeTags == null || homeTags.isEmpty())) {
                getBinding().homeTab.performClick();
                return;
            }

            openServiceDetails = false;
            openServiceDetails();
        }
    }

    private void openPendingPackage() {

        // Same gate as scrollPendingOfferCategory, for opening a package's details.
        if ((targetFilterType == 0 && openPackageDetails) || (targetFilterType == 2 && openPackageDetails)) {

            if (targetFilterType == 2 && (homeTags == null || homeTags.isEmpty())) {
                getBinding().homeTab.performClick();
                return;
            }

            openPackageDetails = false;
            openPackageDetails();
        }
    }

    /**
     * Re-selects the tag the current adapter reports as selected, then scrolls the sub-tags list
     * to the index from findOfferCategoryIndex. Nothing happens when the adapter reports no
     * selected tag or index -1.
     */
    private void scrollToTarget() {

        if (serviceMode == 0) {

            if (primaryTagAdapter.getSelectedTag() == null || primaryTagAdapter.getSelectedIndex() == -1)
                return;

            else {
                onPrimaryTagSelected(primaryTagAdapter.getSelectedTag(), primaryTagAdapter.getSelectedIndex());
                subTagsFragment.scrollTo(findOfferCategoryIndex());
            }
        }

        else if (serviceMode == 2) {

            if (secondaryTagAdapter.getSelectedTag() == null || secondaryTagAdapter.getSelectedIndex() == -1)
                return;

            else {
                onSecondaryTagSelected(secondaryTagAdapter.getSelectedTag(), secondaryTagAdapter.getSelectedIndex());
                subTagsFragment.scrollTo(findOfferCategoryIndex());
            }
        }
    }
}
