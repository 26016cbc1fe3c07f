/*
 * Drives the home screen. initViews builds the offers, branches and services lists, starts a
 * home-data load, and asks the view model for startup data and config, plus an unrated booking
 * when the user is logged in. Results come back through the LiveData observers set up in
 * observeViewModel. These fill the adapters, the ad slider and the about section, switch the
 * DataStatus state, or open pop-ups for ads and booking ratings. Clicks from the adapters and the
 * slider open ProviderDetailsActivity, BranchActivity or OfferActivity, and some are also logged
 * to two analytics reporters and the user-flow ActivityLogger. onStart attaches the adapter
 * listeners, the favourites receiver and the slider, and onStop detaches the listeners and stops
 * the slider.
 */
package home;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.ui.main.app_under_development.AppUnderDevelopmentActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;
import com.evrivo.glamera.ui.main.rate_provider.RateProviderPopUp;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.HomeBindingBase;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import slider.AdsSliderAdapter;

import tracking.AnalyticsEventReporter;
import analytics.AnalyticsEventLogger;
import analytics.AnalyticsSession;
import userflow.ActivityLogger;

public class HomeFragment extends BaseFragment<HomeBindingBase, HomeViewModel> implements
        AdsSliderAdapter.AdsSliderListener, BusinessTypesAdapter.OfferClickListener,
        OffersAdapter.OffersAdapterListener,
        ServicesAdapter.ServiceListener, BranchAdapter.OnBranchClickListener {


    /**
     * Set by HomeFragmentMembersInjector; read for the login check, the logged-in user's ids and
     * the country code sent with analytics events.
     */
    AppPreferences appPreferences;

    /**
     * Session handed to ActivityLogger with each user-flow event; also set by
     * HomeFragmentMembersInjector.
     */
    AnalyticsSession analytics;
    private BusinessTypesAdapter businessTypesAdapter;
    private OffersAdapter offersAdapter;
    private ServicesAdapter servicesAdapter;
    private BranchAdapter branchesAdapter;
    private AdsSliderAdapter adsAdapter;
    /**
     * Backing list for the ad slider: the slider adapter is built on this same instance and
     * onAdPageClick indexes it by page position, so showAds refills it in place rather than
     * replacing it.
     */
    private List<Ad> ads = new ArrayList<>();
    /**
     * Empty lists given to the adapters when they are built; later loads go through each adapter's
     * setItems, while markServiceFavourite and unmarkServiceFavourite read services by row
     * position.
     */
    private List<Offer> offers = new ArrayList<>();
    private List<Branch> branches = new ArrayList<>();
    private List<Service> services = new ArrayList<>();
    /**
     * Receives the local broadcast action ACTION_UPDATE_FAVOURITES_PROVIDERS once
     * registerFavouritesReceiver has run.
     */
    private BroadcastReceiver favouritesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The extras are read but not acted upon.
            int favouriteID = intent.getIntExtra("favouriteID", 0);
            boolean saveProvider = intent.getBooleanExtra("saveProvider", false);

        }
    };
    /**
     * Keeps registerFavouritesReceiver from registering the receiver a second time, since onStart
     * runs on every return to the screen.
     */
    private boolean receiverRegistered = false;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same HomeViewModel instance on
        // each call, so the many getViewModel() calls all share one state.
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }


    @Override
    public void onOfferClick(Offer offer) {
        // Logs a select-content event keyed by the provider's account setup id, then a user-flow
        // event with both the offer id and the account id, before navigating.
        logOfferEvent(offer.getAccountSetupId());
        logProviderClicked(offer.getId(), offer.getAccountSetupId());
        // Package offers and plain offers open the same provider details screen through different
        // intent builders; both pass the provider id, the offer id and the done-in-home flag.
        Intent offerProviderDetailsIntent = offer.isPackage() ? ProviderDetailsActivity.packageIntent(getBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false)
                : ProviderDetailsActivity.offerIntent(getBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false);
        startActivity(offerProviderDetailsIntent);
    }

    @Override
    public void onBusinessTypeClick(BusinessType businessType) {
        // The analytics event uses the string id, while the user-flow log and the branch screen
        // use the numeric database id.
        logBusinessTypeEvent(businessType.getId());
        logBusinessTypeClicked(businessType.getDbId());
        BranchActivity.startForBusiness(getBaseActivity(), businessType.getDbId());
    }

    @Override
    public void onAdPageClick(int position) {
        // position comes from the slider, whose adapter was built on this same ads list, so pages
        // and entries line up.
        Ad ad = ads.get(position);
        openAdTarget(ad);
    }

    @Override
    public void onBranchClick(Branch branch) {
        // Branch ids are strings; Integer.parseInt throws NumberFormatException for any
        // non-numeric id.
        ProviderDetailsActivity.start(getActivity(), Integer.parseInt(branch.getId()), 0, false, 0);

    }

    @Override
    public void onServiceFavouriteClick(Service service, int position) {
        // The request flips the current flag: a favourite is removed, anything else is added. The
        // row position travels with the request, and the result handler gets it back to update the
        // same row.
        if (service.isFavorite()) {
            getViewModel().removeFavourite(service.getId(), position);

        } else {
            getViewModel().addFavourite(service.getId(), position);

        }

    }


    @Override
    protected void observeViewModel() {
        // Each observer uses this fragment as lifecycle owner, so it delivers only while the
        // fragment is started and is removed on destroy.
        getViewModel().getHomeData().observe(this, data -> onHomeDataLoaded(data));
        getViewModel().getAppUnderDevelopmentEvent().observe(this, this::showUnderDevelopment);
        getViewModel().getServerErrorEvent().observe(this, this::showServerError);
        getViewModel().getNoInternetEvent().observe(this, this::showNoInternetError);
        getViewModel().getOpenBranchesEvent().observe(this, this::onOpenBranches);
        // The booking, rating, ads and favourite results arrive wrapped in DataSource with a
        // status; the Void events carry no payload.
        getViewModel().getUnratedBookingResult().observe(this, this::onUnratedBookingChecked);
        getViewModel().getRateBookingResult().observe(this, this::onBookingResult);
        getViewModel().getPopUpAdsResult().observe(this, this::onAdsLoaded);
        getViewModel().getAddFavouriteResult().observe(this, this::onFavouriteAdded);
        getViewModel().getRemoveFavouriteResult().observe(this, this::onFavouriteRemoved);
        getViewModel().getOpenOffersEvent().observe(this, this::onOpenOffers);

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The toolbar include gets the same HomeViewModel as the main layout, and
        // setLifecycleOwner lets LiveData-bound views update themselves.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().toolbarInclude.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // The adapters must exist before refreshHome, because onHomeDataLoaded calls setItems on
        // them.
        setupOffersList();
        setupBranchesList();
        setupServicesList();
        refreshHome();
        getViewModel().requestStartupData();
        getViewModel().requestStartupConfig();
        // Only a logged-in user is checked; a booking that is found opens the rating pop-up
        // through onUnratedBookingChecked.
        if (appPreferences.isLoggedIn()) getViewModel().checkUnratedBooking();
        setupRefreshLayout();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration made through registerFavouritesReceiver in onStart.
        unregisterFavouritesReceiver();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Listeners are reattached on each start because onStop removes them. The null checks
        // cover adapters not yet built; businessTypesAdapter exists only after the first non-empty
        // business-type load.
        if (businessTypesAdapter != null) businessTypesAdapter.setListener(this);
        if (offersAdapter != null) offersAdapter.setListener(this);
        if (servicesAdapter != null) servicesAdapter.setListener(this);
        if (branchesAdapter != null) branchesAdapter.setListener(this);
        registerFavouritesReceiver();
        // Does nothing until showAds has created the slider adapter.
        startAdsSlider();
        super.onStart();
    }

    @Override
    public void onStop() {

        // Detaching keeps adapter clicks from reaching the fragment while it is stopped.
        if (businessTypesAdapter != null) businessTypesAdapter.removeListener();
        if (offersAdapter != null) offersAdapter.removeListener();
        if (servicesAdapter != null) servicesAdapter.removeListener();
        if (branchesAdapter != null) branchesAdapter.clearListener();
        stopAdsSlider();
        super.onStop();
    }


    // View states: 1 loading, 2 content, 3 server error, 4 no internet.
    public void refreshHome() {
        // Sets the loading state first. The home-data, server-error and no-internet handlers each
        // stop the swipe spinner and replace this state.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadHomeData();
    }

    private void setupBranchesList() {
        ViewUtils.setupRecyclerView(getBinding().recyclerViewBranches, true);
        branchesAdapter = new BranchAdapter(branches);
        getBinding().recyclerViewBranches.setAdapter(branchesAdapter);
    }

    private void setupBusinessTypes(List<BusinessType> businessTypes) {
        // Two-column grid. A new adapter is built on every non-empty load, so the listener is set
        // here as well as in onStart.
        ViewUtils.setupGridRecyclerView(getBinding().businessTypesRecyclerView, 2, true);
        businessTypesAdapter = new BusinessTypesAdapter(businessTypes);
        getBinding().businessTypesRecyclerView.setAdapter(businessTypesAdapter);
        businessTypesAdapter.setListener(this);
    }

    private void setupServicesList() {
        ViewUtils.setupRecyclerView(getBinding().servicesRecyclerView, false);
        servicesAdapter = new ServicesAdapter(services);
        getBinding().servicesRecyclerView.setAdapter(servicesAdapter);
    }

    private void setupOffersList() {
        ViewUtils.setupRecyclerView(getBinding().offersRecyclerView, false);
        offersAdapter = new OffersAdapter(offers);
        getBinding().offersRecyclerView.setAdapter(offersAdapter);
    }

    private void setupRefreshLayout() {
        // Pulling down reruns refreshHome, which resets the state to loading and reloads.
        getBinding().swipeRefreshHome.setOnRefreshListener(this::refreshHome);
        getBinding().swipeRefreshHome.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void rateBooking(int bookingId, int ratedAccountSetupId, float rankValue, String comment) {
        RateBookingRequest rateBookingRequest = new RateBookingRequest();
        // The rating pop-up that leads here is requested only after the logged-in check in
        // initViews, so a logged-in user is expected.
        rateBookingRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        rateBookingRequest.setBookingId(bookingId);
        rateBookingRequest.setRankedAccountSetupId(ratedAccountSetupId);
        rateBookingRequest.setRankVaue(rankValue);
        rateBookingRequest.setComment(comment);
        getViewModel().rateBooking(rateBookingRequest);
    }

    private void onHomeDataLoaded(HomeData homeData) {
        // The spinner is stopped here because a successful reload, including a pull-to-refresh,
        // ends in this callback.
        getBinding().swipeRefreshHome.setRefreshing(false);
        showHomeData(homeData);
    }

    private void showUnderDevelopment(String message) {
        AppUnderDevelopmentActivity.start(getBaseActivity(), message);
    }

    private void onOpenOffers(Void v) {
        openOffersScreen();
    }

    private void showServerError(Void dummyValue) {
        getBinding().swipeRefreshHome.setRefreshing(false);
        // A server error maps to the NO_DATA state, while no internet maps to NO_INTERNET.
        getViewModel().setState(DataStatus.NO_DATA);
    }


    private void showNoInternetError(Void dummyValue) {
        getBinding().swipeRefreshHome.setRefreshing(false);
        getViewModel().setState(DataStatus.NO_INTERNET);
    }

    private void onOpenBranches(Void dummyValue) {
        openBranchesScreen();
    }

    private void onUnratedBookingChecked(DataSource data) {
        // Needs a successful response and a booking with a non-zero account setup id; any other
        // result, failures included, is dropped without a message.
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {
            Booking bookingToRate = ((IsClientHasUnRatedBookingResponse) data.data).getResult().getNotRatedBooking();
            if (bookingToRate != null && bookingToRate.getAccountSetupId() != 0) {
                showRateBookingPopUp(((IsClientHasUnRatedBookingResponse) data.data).getResult().getNotRatedBooking());
            }
        }
    }

    private void onBookingResult(DataSource data) {
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {
            showBookingSuccess();
        } else {
            // The home content stays as it is; only the message tells of the failed rating.
            handleError(data);
        }
    }

    private void onAdsLoaded(DataSource data) {
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {
            // Only a successful response shows the pop-up; failures are dropped without a message.
            showAdPopUp(((GetAdsResponse) data.data).getResult());
        }

    }

    private void onFavouriteAdded(DataSource data) {
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {

            // data.data holds the row position sent with addFavourite, which must still index
            // services when the result arrives.
            markServiceFavourite((int) data.data);

        } else {
            handleError(data);
        }
    }

    private void onFavouriteRemoved(DataSource data) {
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {
            unmarkServiceFavourite((int) data.data);
        } else {
            handleError(data);
        }
    }

    private void onAdPopUpAction(Ad ad) {
        // Pop-up clicks register the ad click with the view model before navigating, while slider
        // clicks go straight to openAdTarget.
        getViewModel().registerAdClick(ad.getAdID());
        openAdTarget(ad);
    }

    private void openAdTarget(Ad ad) {
        // Chooses by ad type. Type 1 opens provider details by the related item id; 2, 6 and 7
        // open the service, package or offer details of the ad's provider; 4 opens the link; 9
        // copies the promo code; 10 opens the offers screen. Any other type does nothing.
        if (ad.getAdType() == 1) {
            ProviderDetailsActivity.start(getBaseActivity(), ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.serviceIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 4) {
            // URLUtil.guessUrl adds a scheme such as http to a link that lacks one, so ACTION_VIEW
            // can resolve it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.packageIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.offerIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {
            ClipboardManager clipboard = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is fixed; only the promo code text is what a paste returns.
            ClipData clip = ClipData.newPlainText("label", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.promo_code_copied));
        } else if (ad.getAdType() == 10) {
            OfferActivity.start(getActivity());
        }
    }

    private void openBranchesScreen() {
        BranchActivity.start(getBaseActivity());
    }

    private void openOffersScreen() {
        OfferActivity.start(getActivity());
    }

    private void showBookingSuccess() {
        ShowSuccessMessageActivity.start(getBaseActivity());
    }

    private void showRateBookingPopUp(Booking booking) {
        // Copies only the fields the pop-up shows or sends back into a fresh Booking rather than
        // handing over the response object.
        Booking bookingToRate = new Booking();
        RateProviderPopUp rateProviderPopUp = new RateProviderPopUp();
        bookingToRate.setImagePath(booking.getImagePath());
        bookingToRate.setSiteName(booking.getSiteName());
        bookingToRate.setDate(booking.getDate());
        bookingToRate.setTime(booking.getTime());
        bookingToRate.setId(booking.getId());
        bookingToRate.setAccountSetupId(booking.getAccountSetupId());
        rateProviderPopUp.setBooking(bookingToRate);
        // The pop-up's rating goes through rateBooking, and its outcome comes back through
        // onBookingResult.
        rateProviderPopUp.setOnRateListener((bookingId, ratedAccountSetupId, rankValue, comment) -> rateBooking(bookingId, ratedAccountSetupId, rankValue, comment));
        // Shown on the parent fragment manager, while the ad pop-up uses the activity's fragment
        // manager.
        rateProviderPopUp.show(getParentFragmentManager(), "rateProviderPopUp");
    }

    private void startAdsSlider() {
        // Null until showAds has run, so earlier onStart calls skip the slider.
        if (adsAdapter != null) {
            adsAdapter.setListener(this);
            adsAdapter.startAutoSlide();
        }
    }

    private void registerFavouritesReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(favouritesReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    private void unmarkServiceFavourite(int position) {
        services.get(position).setFavorite(false);
        // Redraws only the changed row.
        servicesAdapter.notifyItemChanged(position);
    }

    private void markServiceFavourite(int position) {
        services.get(position).setFavorite(true);
        servicesAdapter.notifyItemChanged(position);
    }

    private void logBusinessTypeEvent(String value) {
        // Sends the same view-content event to both analytics backends. The item list is a
        // one-element JSON array; for example, value 5 gives ["5"].
        AnalyticsEventLogger.logViewContent(getBaseActivity(), value, "business type",
                "[\"" + value + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
        AnalyticsEventReporter.logViewContent(getBaseActivity(), value, "business type",
                "[\"" + value + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
    }

    private void logOfferEvent(int id) {
        // For example, id 12 gives the content id "12" and the items ["12"], sent to both
        // backends.
        AnalyticsEventReporter.logSelectContent(getBaseActivity(), String.valueOf(id),
                "offers", "[\"" + id + "\"]");
        AnalyticsEventLogger.logSelectContent(getBaseActivity(), String.valueOf(id),
                "offers", "[\"" + id + "\"]");
    }

    private void showAboutApp(AboutApp aboutApp) {
        // A null or empty value shows the empty placeholder instead of the HTML view.
        if (aboutApp.getValue() == null || aboutApp.getValue().isEmpty()) {
            getBinding().aboutContent.setVisibility(View.GONE);
            getBinding().aboutEmpty.setVisibility(View.VISIBLE);
        } else {
            getBinding().contentHtml.setHtml(aboutApp.getValue());
            getBinding().aboutContent.setVisibility(View.VISIBLE);
            getBinding().aboutEmpty.setVisibility(View.GONE);
        }
    }

    private void showAds(List<Ad> adsList) {
        // Clear-and-add keeps the list instance that onAdPageClick reads. Each load builds a new
        // slider adapter and sets the indicator count from the new size.
        ads.clear();
        ads.addAll(adsList);
        adsAdapter = new AdsSliderAdapter(ads, getBinding().pager);
        getBinding().pageIndicatorView.setViewPager(getBinding().pager);
        getBinding().pageIndicatorView.setCount(ads.size());
        getBinding().pager.setAdapter(adsAdapter);
        // Auto-sliding is prepared and started here, since onStart may have run before any slider
        // adapter existed.
        adsAdapter.prepareAutoSlide();
        startAdsSlider();
    }

    private void showBranches(List<Branch> branchList) {
        // An empty list hides the section but leaves the adapter's previous items in place.
        if (branchList.isEmpty()) {
            getBinding().branchesContainer.setVisibility(View.GONE);
        } else {
            getBinding().branchesContainer.setVisibility(View.VISIBLE);

            // Each load replaces the items shown.
            branchesAdapter.setItems(branchList);
        }
    }

    private void showBusinessTypes(List<BusinessType> businessTypeList) {
        // On an empty list the container is hidden; a later non-empty load shows it again and
        // rebuilds the adapter.
        if (businessTypeList.isEmpty()) {
            getBinding().businessTypesContainer.setVisibility(View.GONE);
        } else {
            getBinding().businessTypesContainer.setVisibility(View.VISIBLE);
            setupBusinessTypes(businessTypeList);
        }
    }

    private void showHomeData(HomeData homeData) {
        // Switches to the content state, fills every section, then scrolls the page and each list
        // back to the start so a refresh leaves no old offset.
        getViewModel().setState(DataStatus.SHOW_DATA);
        showAds(homeData.getAds());
        showBusinessTypes(homeData.getBusinessTypes());
        showOffers(homeData.getOffers());
        showBranches(homeData.getBranches());
        showServices(homeData.getMostSellingServices());
        showAboutApp(homeData.getAboutApp());
        getBinding().mainScrollView.scrollTo(0, 0);
        getBinding().businessTypesRecyclerView.scrollToPosition(0);
        getBinding().recyclerViewBranches.scrollToPosition(0);
        getBinding().servicesRecyclerView.scrollToPosition(0);
        getBinding().offersRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onServiceClick(Service service) {
        // Opens the provider details for the service with its provider id and done-in-home flag.
        startActivity(ProviderDetailsActivity.serviceIntent(getActivity(), service.getAccountSetupId(), service.getId(), service.getDoneInHome(), false));
    }

    private void showServices(List<Service> serviceList) {
        if (serviceList.isEmpty()) {
            getBinding().servicesContainer.setVisibility(View.GONE);
        } else {
            getBinding().servicesContainer.setVisibility(View.VISIBLE);

            // Replaces the rows; later favourite results update them by row position.
            servicesAdapter.setItems(serviceList);
        }
    }

    private void showOffers(List<Offer> offerList) {
        if (offerList.isEmpty()) {
            getBinding().offersContainer.setVisibility(View.GONE);
        } else {
            getBinding().offersContainer.setVisibility(View.VISIBLE);

            offersAdapter.setItems(offerList);
        }
    }

    private void showAdPopUp(Ad ad) {
        AdsPopUp adsPopUp = new AdsPopUp();
        adsPopUp.setAd(ad);
        adsPopUp.setOnAdClickListener(() -> onAdPopUpAction(ad));
        // Clicking the pop-up calls onAdPopUpAction with the same ad.
        adsPopUp.show(getBaseActivity().getSupportFragmentManager(), "adsPopUp");
    }

    private void stopAdsSlider() {
        if (adsAdapter != null) {
            // Stops auto-sliding and detaches the fragment, so page clicks no longer arrive while
            // it is stopped.
            adsAdapter.stopAutoSlide();
            adsAdapter.clearListener();
        }
    }

    private void unregisterFavouritesReceiver() {
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(favouritesReceiver);
    }

    private void logBusinessTypeClicked(int businessTypeId) {
        JSONObject data = new JSONObject();
        try {
            // A JSONException is only printed, and the event is still logged with whatever fields
            // were put.
            data.put(SocketContent.BUSINESS_TYPE_ID, businessTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the event under the logged-in user's id with the injected analytics session.
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.BUSINESS_TYPE_CLICKED, data);
    }

    private void logProviderClicked(int offerId, int accountSetupId) {
        JSONObject data = new JSONObject();
        try {
            // Both ids go into the one event, so a provider click can be traced to the offer that
            // led to it.
            data.put(SocketContent.OFFER_ID, offerId);
            data.put(SocketContent.ACCOUNT_SETUP_ID, accountSetupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.PROVIDER_CLICKED, data);
    }


}
