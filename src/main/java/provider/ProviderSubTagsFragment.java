/*
 * Shows one provider's sub-tag list, map location and review summary, and turns row taps into
 * picks kept in two lists: salon picks while serviceMode is 0 and home picks while it is 2. The
 * hosting ProviderDetailsActivity supplies tags through setTags, coordinates through setLocation
 * and reviews through showReviewData, and is told to refresh its summary after each change. The
 * adapter's SelectionListener is this fragment, attached in onStart, detached in onStop and
 * re-attached whenever setTags swaps adapters. Picks of one kind block the other until the user
 * confirms clearing them, and each new pick is logged and reported to analytics.
 */
package provider;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ProviderDetailsBinding;

import userflow.ActivityLogger;
import analytics.AnalyticsEventLogger;
import tracking.AnalyticsEventReporter;
import analytics.AnalyticsSession;
import reviews.ProviderReviewsAdapter;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import org.json.JSONObject;

public class ProviderSubTagsFragment extends BaseFragment<ProviderDetailsBinding, ProviderSubTagsViewModel>
        implements ProviderSubTagAdapter.SelectionListener, OnMapReadyCallback {

    private static final String ARG_PROVIDER_ID = "provider_id";

    /**
     * prefs.isLoggedIn is called on every tap with no null check, so prefs must be set before rows
     * are tapped; userFlowTracker goes only into the selection log.
     */
    public AppPreferences prefs;
    public AnalyticsSession userFlowTracker;

    private ProviderDetailsActivity activity;
    private ProviderSubTagAdapter adapter;
    private String filterText;
    private int providerId;
    private double latitude, longitude;
    /**
     * Compared only against 0 (salon) and 2 (home); any other value makes row taps, clearing and
     * the empty-state title do nothing.
     */
    private int serviceMode = 0;

    /**
     * Items are added on selection and removed by equals on deselection; through onItemClick at
     * most one of the two lists holds items, since a tap is refused while the other list is
     * non-empty.
     */
    private List<ProviderSubTag> salonSelections = new ArrayList<>();
    private List<ProviderSubTag> homeSelections = new ArrayList<>();

    /**
     * Keeps the id both in a field and in the arguments bundle so onAttach can restore it after
     * the fragment is recreated; the activity reference is set here and again in onAttach.
     */
    public static ProviderSubTagsFragment newInstance(ProviderDetailsActivity activity, int id) {
        ProviderSubTagsFragment fragment = new ProviderSubTagsFragment();
        fragment.setActivity(activity);
        fragment.setProviderId(id);
        Bundle args = new Bundle();
        args.putInt(ARG_PROVIDER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProviderDetailsActivity) {
            setActivity((ProviderDetailsActivity) context);
        }
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            setProviderId(getArguments().getInt(ARG_PROVIDER_ID, providerId));
        }
    }

    @Override
    public ProviderSubTagsViewModel getViewModel() {
        // ViewModelProvider returns the same instance scoped to this fragment on each call, so
        // repeated getViewModel calls share the same events.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderSubTagsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getReviewEvents().observe(this, this::openReviews);
        getViewModel().getMapEvents().observe(this, this::openMapFromEvent);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setContentModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupAdapter();
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_provider_sub_tags;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerListener();
    }

    @Override
    public void onStop() {
        unregisterListener();
        super.onStop();
    }

    public void scrollTo(int index) {
        // Runs the scroll later on the UI thread through the view's message queue rather than
        // immediately.
        getBinding().bottomRecycler.post(() -> scrollToPosition(index));
    }


    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one; the worker sleeps 100 ms and then posts the scroll-to-top back to that thread.
     */
    public void loadDelayed() {
        Handler handler = new Handler();
        new Thread(() -> delayedScroll(handler)).start();
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public void setServiceMode(int serviceMode) {
        this.serviceMode = serviceMode;
    }

    public List<ProviderSubTag> getHomeSelections() {
        return homeSelections;
    }

    public List<ProviderSubTag> getSalonSelections() {
        return salonSelections;
    }

    public ProviderSubTagAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return getBinding().bottomRecycler;
    }

    private void registerListener() {
        if (adapter != null) adapter.setSelectionListener(this);
    }

    private void unregisterListener() {
        if (adapter != null) adapter.clearSelectionListener();
    }

    private void scrollToPosition(int index) {
        getBinding().bottomRecycler.scrollToPosition(index);
    }

    private void delayedScroll(Handler handle) {
        try {
            // An interrupt only cuts the wait short; the scroll is still posted.
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
        }

        handle.post(this::scrollListToTop);
    }

    private void scrollListToTop() {
        // Scrolls the outer scroll view, not the RecyclerView, to its top.
        getBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    private void setupAdapter() {
        ViewUtils.setupRecyclerView(getBinding().bottomRecycler, true);
        // Starts with an empty list in mode 0, which sets no prices, until setTags replaces the
        // adapter.
        adapter = new ProviderSubTagAdapter(new ArrayList<>(), 0);
        getBinding().bottomRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Logged-out users get a sign-in prompt and nothing is selected.
        if (prefs.isLoggedIn()) {
            if (serviceMode == 0) {
                // A salon pick is refused while home picks exist; the user is asked to clear them
                // instead, and the tapped row stays unselected until tapped again after clearing.
                if (homeSelections.isEmpty()) {
                    // The item's own selected flag decides between adding and removing, so the
                    // list and the flag must stay in step; logging and analytics run only on adds.
                    if (!adapter.getItem(position).isSelected()) {
                        selectInAdapter(position);
                        salonSelections.add(adapter.getItem(position));
                        logServiceSelection(adapter.getItem(position));
                        trackAddition(adapter.getItem(position));
                    } else {
                        salonSelections.remove(adapter.getItem(position));
                        deselectInAdapter(position);
                    }
                    activity.updateSelectionSummary();
                } else {
                    confirmClear(getResources().getString(R.string.clear_home_services));
                }
            } else if (serviceMode == 2) {
                // Mirror of the salon branch: home picks need an empty salon list.
                if (salonSelections.isEmpty()) {
                    if (!adapter.getItem(position).isSelected()) {
                        selectInAdapter(position);
                        homeSelections.add(adapter.getItem(position));
                        logServiceSelection(adapter.getItem(position));
                        trackAddition(adapter.getItem(position));
                    } else {
                        homeSelections.remove(adapter.getItem(position));
                        deselectInAdapter(position);
                    }
                    activity.updateSelectionSummary();
                } else {
                    confirmClear(getResources().getString(R.string.clear_salon_services));
                }
            }
        } else {
            showSignInDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    @Override
    public void onItemDetails(ProviderSubTag service, int position) {
        // Packages open their own details screen with the whole item; other services also pass the
        // id, current filter text and mode.
        if (service.isPackage()) {
            PackageDetailsActivity.start(getBaseActivity(), service, position, serviceMode);
        } else {
            ServiceDetailsActivity.start(getBaseActivity(), service.getId(), filterText, serviceMode, service, position);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Reads the coordinates stored by setLocation, which assigns them before requesting the
        // map.
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions opt = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pen))
                .position(latLng);
        googleMap.addMarker(opt);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        // Returning false from the listener keeps the map's default marker behaviour alongside
        // opening directions.
        googleMap.setOnMarkerClickListener(this::onMarkerClick);
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The top card becomes visible only once the map is ready.
        getBinding().cardTop.setVisibility(View.VISIBLE);
    }

    private boolean onMarkerClick(Marker marker) {
        openDirections();
        return false;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Needs the fragment's view created, since the map is a child fragment found by id; the
        // coordinates are assigned first so the async callback sees them.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.providerMapFragment);
        mapFragment.getMapAsync(this);
    }

    private void openReviews(Void unused) {
        ProviderReviewsActivity.start(getBaseActivity(), providerId);
    }

    private void openMapFromEvent(Void unused) {
        openDirections();
    }

    private void openDirections() {
        MapUtils.openMap(getBaseActivity(), latitude, longitude);
    }

    public void showReviewData(List<ProviderReview> reviews, OverallProviderReviews overallreviews) {
        getBinding().cardContainer.setVisibility(View.VISIBLE);
        showRatings(overallreviews);
        // Only the first two reviews are shown: with five, entries 0 and 1 are copied into a new
        // list; two or fewer are passed as is.
        if (reviews.size() > 2) {
            List<ProviderReview> r = new ArrayList<>();
            r.add(reviews.get(0));
            r.add(reviews.get(1));
            showReviews(r);
        } else showReviews(reviews);
    }

    public void setTags(List<ProviderSubTag> tags, int serviceMode) {
        // The old adapter's listener is cleared before it is replaced, and the new one is attached
        // right away, whether or not the fragment is started.
        unregisterListener();
        adapter = new ProviderSubTagAdapter(tags, serviceMode);
        getBinding().bottomRecycler.setAdapter(adapter);
        registerListener();
        // Null or empty tags show the empty-state header and hide the list card; otherwise the
        // list card shows and the header hides.
        if (tags == null || tags.isEmpty()) {
            showEmptyState();
        } else {
            showList();
        }
    }

    private void openSignIn() {
        SignInActivity.start(getBaseActivity());
    }

    private void showSignInDialog(String message) {
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::goToSignIn)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void showList() {
        getBinding().cardBottom.setVisibility(View.VISIBLE);
        getBinding().headerContainer.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        // Modes other than 0 and 2 leave the title text as it was.
        if (serviceMode == 0) {
            getBinding().titleText.setText(getResources().getString(R.string.no_salon_services));
        } else if (serviceMode == 2) {
            getBinding().titleText.setText(getResources().getString(R.string.no_home_services));
        }
        getBinding().headerContainer.setVisibility(View.VISIBLE);
        getBinding().cardBottom.setVisibility(View.GONE);
    }

    private void showRatings(OverallProviderReviews reviews) {
        getBinding().includedContent.setSummary(reviews);
        // Progress bars are updated only when the user count is not zero; rank counts are cast to
        // int, dropping any fraction.
        if (reviews.getNoUsers() != 0) {
            getBinding().includedContent.fiveStarsProgress.setProgress((int) reviews.getRankCount5());
            getBinding().includedContent.fourStarsProgress.setProgress((int) reviews.getRankCount4());
            getBinding().includedContent.threeStarsProgress.setProgress((int) reviews.getRankCount3());
            getBinding().includedContent.twoStarsProgress.setProgress((int) reviews.getRankCount2());
            getBinding().includedContent.oneStarProgress.setProgress((int) reviews.getRankCount1());
        }
    }

    private void showReviews(List<ProviderReview> review) {
        ViewUtils.setupRecyclerView(getBinding().listRecycler, false);
        // This local adapter shadows the field, so the sub-tag adapter is left untouched.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        adapter = new ProviderReviewsAdapter(review);
        adapter.setHasStableIds(true);
        getBinding().listRecycler.setAdapter(adapter);
    }

    private void goToSignIn(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    private void setActivity(ProviderDetailsActivity activity) {
        this.activity = activity;
    }

    private void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    private void confirmClear(String message) {
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(R.string.clear_cart)
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.clear, this::clearSelections)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void clearSelections(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        // Clears the kind opposite to the current mode: in salon mode (0) the blocking home picks
        // are cleared, in home mode (2) the salon picks.
        if (serviceMode == 0) {
            clearHomeSelections();
        } else if (serviceMode == 2) {
            clearSalonSelections();
        }
    }

    private void clearSalonSelections() {
        salonSelections.clear();
        // Flags are reset on every sub-tag of the activity's tags of that kind, not just those in
        // this adapter's list; then the adapter rebinds all rows and the activity refreshes its
        // summary.
        for (ProviderTag tag : activity.getSalonTags()) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                subTag.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        activity.updateSelectionSummary();
    }

    private void clearHomeSelections() {
        homeSelections.clear();
        for (ProviderTag tag : activity.getHomeTags()) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                subTag.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        activity.updateSelectionSummary();
    }

    private void selectInAdapter(int position) {
        adapter.select(position);
    }

    private void deselectInAdapter(int position) {
        adapter.deselect(position);
    }

    private void logServiceSelection(ProviderSubTag adapterItem) {
        JSONObject object = new JSONObject();
        try {
            // Packages and offers both put their id under OFFER_ID, with a flag telling them
            // apart, while plain services use SERVICE_ID. Any exception, including from building
            // the JSON or reading the logged-in user, is swallowed so the tap still completes.
            if (adapterItem.isPackage()) {
                object.put(SocketContent.IS_PACKAGE, true);
                object.put(SocketContent.OFFER_ID, adapterItem.getId());
            } else if (adapterItem.isOffer()) {
                object.put(SocketContent.IS_OFFER, true);
                object.put(SocketContent.OFFER_ID, adapterItem.getId());
            } else {
                object.put(SocketContent.SERVICE_ID, adapterItem.getId());
            }
            ActivityLogger.log(
                    prefs.getLoggedInUser().getUserId(),
                    userFlowTracker,
                    UserFlowActionTypes.SELECT_SERVICE,
                    object);
        } catch (Exception ignored) {
        }
    }

    private void trackAddition(ProviderSubTag adapterItem) {
        List<ProviderSubTag> subTags = new ArrayList<>();
        subTags.add(adapterItem);
        // The discounted price is reported for packages, offers and services with an offer, the
        // regular price otherwise; the same single-item list and value go to both analytics
        // reporters.
        String value = String.valueOf(adapterItem.isPackage() || adapterItem.isOffer() || adapterItem.isServiceHaveOffer() ?
                adapterItem.getNewPriceAfterOffer()
                : adapterItem.getPrice());
        AnalyticsEventLogger.logAddToCart(getBaseActivity(),
                String.valueOf(adapterItem.getId()),
                value,
                subTags,
                prefs.getCountryInfo().getCountryCode(),
                0);
        AnalyticsEventReporter.logAddToCart(getBaseActivity(),
                String.valueOf(adapterItem.getId()),
                value,
                subTags,
                prefs.getCountryInfo().getCountryCode(),
                0);
    }
}
