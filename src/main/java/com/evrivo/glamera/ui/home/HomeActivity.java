/*
 * Hosts the app's main screen: a three-page pager (home, bookings, profile) switched only by the
 * bottom navigation. initViews runs a fixed order: read intent extras, request a push token if
 * none was sent before, build the fragments, hand them to the pager, wire the navigation
 * listeners, then optionally open a confirmed booking or a stored page. The static starters clear
 * activities above an existing instance and finish the caller. Reselecting a tab refreshes that
 * page, and back needs two presses within two seconds.
 */
package com.evrivo.glamera.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MainPagerAdapter;

import app.databinding.HomeActivityBinding;

import base.BaseActivity;

import org.json.JSONObject;

import analytics.AnalyticsSession;

import userflow.ActivityLogger;

import bookings.BookingsFragment;

import home.HomeFragment;

import profile.ProfileFragment;

public class HomeActivity extends BaseActivity<HomeActivityBinding, HomeViewModel> {
    /**
     * Static, so the last press time is shared by every instance and outlives recreation of this
     * activity within the process; starting at 0 makes the first press always show the toast.
     */
    private static long lastBackPressedTime = 0;
    AnalyticsSession analytics;
    @Inject
    AppPreferences appPreferences;
    private HomeFragment homeFragment;
    private BookingsFragment bookingFragment;
    private ProfileFragment profileFragment;

    private boolean afterBookingConfirmed;
    private int bookingId;
    private int offerTagId;
    private int selectedPageId;


    public static void start(Activity activity) {
        Intent starter = new Intent(activity, HomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(starter);
        activity.finish();
    }

    public static void startAfterBooking(Activity activity,int bookingId) {
        Intent starter = new Intent(activity, HomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("afterBookingConfirmed", true);
        starter.putExtra(IntentKeys.BOOKING_ID, bookingId);
        activity.startActivity(starter);
        activity.finish();
    }

    public static void startWithOffer(Activity activity, int offerTagId) {
        Intent starter = new Intent(activity, HomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("offerTagID", offerTagId);
        activity.startActivity(starter);
        activity.finish();
    }

    @Override
    public HomeViewModel getViewModel() {

        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentKeys.HOME_REQUEST_CODE && resultCode == RESULT_OK) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void initDefaults() {

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // Order matters: fragments must exist before setupPager adds them, and the extras must be
        // read before the booking and stored-page steps test them.
        readIntentExtras();
        sendTokenIfNeeded();
        createFragments();
        setupPager();
        setupNavigation();
        openBookingIfConfirmed();
        initDefaults();
        selectStoredPageIfAny();
    }

    private void handleBackPress() {
        // a second press within two seconds sends the app to the background
        if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
            logCloseSession();
            moveTaskToBack(true);
        } else {
            showToast(getResources().getString(R.string.press_again_to_exit));
        }

        // Updated after both branches, so every press restarts the two-second window.
        lastBackPressedTime = System.currentTimeMillis();
    }

    private void logCloseSession() {
        ActivityLogger.log(
                appPreferences.getLoggedInUser().getUserId(),
                analytics,
                UserFlowActionTypes.CLOSE_SESSION, new JSONObject());
    }

    private void readIntentExtras() {
        // Absent extras fall back to false or 0; a selectedPageId of 0 means no page is selected
        // later.
        afterBookingConfirmed = getIntent().getBooleanExtra("afterBookingConfirmed", false);
        bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
        offerTagId = getIntent().getIntExtra("offerTagID", 0);
        selectedPageId = getIntent().getIntExtra("selectedPageID", 0);
    }

    private void openBookingIfConfirmed() {
        if (afterBookingConfirmed)
            showBookingAfterConfirm();
    }

    private void createFragments() {
        homeFragment = new HomeFragment();
        bookingFragment = new BookingsFragment();
        profileFragment = new ProfileFragment();
    }

    private void openBookingDetails() {
        // Selecting the booking item fires the selected listener, which moves the pager to page 1,
        // so the bookings page shows on return from the details screen.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);
        startActivity(BookingDetailsActivity.newIntent(this, bookingId, false));
    }

    private void selectStoredPage() {
        getBinding().bottomNavigation.setSelectedItemId(selectedPageId);
        // Reset so the stored page is applied only once.
        selectedPageId = 0;
    }

    private void registerPushToken(Task<String> task) {
        // A failed token task is dropped with no retry; a logged-out user sends a null user id.
        if (task.isSuccessful()) {
            String token = task.getResult();
            PushDeviceTokenRequest request = new PushDeviceTokenRequest();
            request.setUserId(appPreferences.isLoggedIn() ? appPreferences.getLoggedInUser().getUserId() : null);
            request.setDeviceId(DeviceUtils.getDeviceId());
            request.setToken(token);
            request.setDeviceType("Android");
            request.setDeviceVersion(DeviceUtils.getDeviceVersion());
            request.setVersionCode(26);
            getViewModel().registerPushToken(request);
        }
    }

    private void setupNavigation() {
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        getBinding().bottomNavigation.setOnNavigationItemReselectedListener(this::onNavItemReselected);
    }

    private boolean onNavItemSelected(MenuItem item) {
        // The pager indexes 0, 1 and 2 match the order in which setupPager adds the fragments.
        int itemId = item.getItemId();
        if (itemId == R.id.nav_main) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(0, false);

        } else if (itemId == R.id.nav_booking) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(1, false);

        } else if (itemId == R.id.nav_profile) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(2, false);
        }
        // Returns true for every item, including unmatched ones, so the navigation always marks
        // the tapped item as selected.
        return true;
    }

    private void onNavItemReselected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_main) {
            homeFragment.refreshHome();
        } else if (itemId == R.id.nav_booking) {
            // Bookings are refreshed by a local broadcast rather than a direct call, so any
            // receiver registered for this action with LocalBroadcastManager reloads.
            Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } else if (itemId == R.id.nav_profile) {
            profileFragment.onProfileUpdated();
        }
    }

    private void setupPager() {
        // Swiping is off, so only the bottom navigation changes pages.
        getBinding().viewPager.setPagingEnabled(false);
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(homeFragment, getString(R.string.home));
        pagerAdapter.addFragment(bookingFragment, getString(R.string.booking));
        pagerAdapter.addFragment(profileFragment, getString(R.string.profile));
        getBinding().viewPager.setAdapter(pagerAdapter);
        // With three pages this limit is 2, which keeps all three fragments loaded, so the
        // references used on reselect stay attached.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
    }

    private void showBookingAfterConfirm() {
        // Posted to the navigation view's queue so the tab change and the new activity run after
        // the current setup work finishes.
        getBinding().bottomNavigation.post(this::openBookingDetails);
    }

    private void selectStoredPageIfAny() {
        if (selectedPageId != 0)
            getBinding().bottomNavigation.post(this::selectStoredPage);
    }

    private void sendTokenIfNeeded() {
        if (!appPreferences.isTokenSentBefore()) {
            // The token arrives asynchronously; registerPushToken runs on completion, whether or
            // not the task succeeded.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::registerPushToken);
        }
    }
}
