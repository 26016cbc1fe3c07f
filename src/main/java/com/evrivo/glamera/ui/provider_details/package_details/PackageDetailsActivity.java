/*
 * Shows one package (a ProviderSubTag) passed in by start. It displays the package's services,
 * description, select label and an auto-playing image slider, and it offers a share action. When
 * the view model fires its event, a logged-in user is returned to the caller with the package's
 * list position; a user who is not logged in is asked to sign in first. The slider is stopped and
 * released in onStop and resumed in onStart.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ProviderPackageBinding;
import share.ShareDialog;
import tracking.AnalyticsEventReporter;
import analytics.AnalyticsEventLogger;
import javax.inject.Inject;
import org.parceler.Parcels;
import base.BaseActivity;
import slider.ImageSliderAdapter;

public class PackageDetailsActivity extends BaseActivity<ProviderPackageBinding, PackageDetailsViewModel> implements ImageSliderAdapter.ImageSliderListener {
    @Inject
    AppPreferences prefs;
    private int subTagPosition;
    private ProviderSubTag providerSubTag;
    private int filterBy;
    private ImageSliderAdapter imageAdapter;

    /**
     * basic function to launch this activity
     *
     * @param activity the current activity
     * @param subTag   the selected package
     */
    public static void start(Activity activity, ProviderSubTag subTag, int subTagPosition, int filterBy) {
        // The extra keys written here must match those read in readIntentExtras. The caller gets
        // the same position back under "positionInSubTagsList" with request code
        // PACKAGE_REQUEST_CODE.
        Intent packageIntent = new Intent(activity, PackageDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("providerSubTag", Parcels.wrap(subTag));
        packageIntent.putExtra("providerSubTag", bundle);
        packageIntent.putExtra("positionInSubTagsList", subTagPosition);
        packageIntent.putExtra("filterBy", filterBy);
        activity.startActivityForResult(packageIntent, IntentKeys.PACKAGE_REQUEST_CODE);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    @Override
    public PackageDetailsViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity, so the separate calls in
        // observeViewModel and bindViewModel share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(PackageDetailsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    protected void observeViewModel() {
        // Each fireEvent call on the view model reaches onLoginChecked.
        getViewModel().getEvent().observe(this, this::onLoginChecked);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setPackageDetailsModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        // Must run before the steps below, which all read providerSubTag.
        readIntentExtras();
        updateSelectButton();
        setupPackageServices();
        setupDescription();
        setupImages();
        trackPageView();
    }

    private void readIntentExtras() {
        // Missing extras default to position 0 and filter 0.
        subTagPosition = getIntent().getIntExtra("positionInSubTagsList", 0);
        filterBy = getIntent().getIntExtra("filterBy", 0);
        Bundle bundle = getIntent().getBundleExtra("providerSubTag");
        if (bundle != null) {
            providerSubTag = Parcels.unwrap(bundle.getParcelable("providerSubTag"));
        }
    }

    private void setupPackageServices() {
        ViewUtils.setupRecyclerView(((ProviderPackageBinding) getBinding()).packagesRecycler, true);
        PackageServicesAdapter adapter = new PackageServicesAdapter(providerSubTag.getPackageServices(), providerSubTag.getCurrency());
        ((ProviderPackageBinding) getBinding()).packagesRecycler.setAdapter(adapter);
    }

    private void onLoginChecked(Void v) {
        // Only a logged-in user ends the screen with a result; otherwise the screen stays open
        // behind the sign-in prompt.
        if (prefs.isLoggedIn()) {
            finishWithPosition();
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    private void finishWithPosition() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("positionInSubTagsList", subTagPosition);
        // RESULT_OK together with the position tells the caller which sub-tag in its list was
        // chosen.
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    private void trackPageView() {
        // Both loggers get the id twice: as plain text and as a one-element JSON array string, so
        // id 42 gives "42" and ["42"].
        AnalyticsEventLogger.logViewContent(this, String.valueOf(providerSubTag.getId()), "package details", "[\"" + providerSubTag.getId() + "\"]", prefs.getCountryInfo().getCountryCode());
        AnalyticsEventReporter.logViewContent(this, String.valueOf(providerSubTag.getId()), "package details", "[\"" + providerSubTag.getId() + "\"]", prefs.getCountryInfo().getCountryCode());
    }

    private void setupImages() {
        imageAdapter = new ImageSliderAdapter(providerSubTag.getImages(), ((ProviderPackageBinding) getBinding()).packagesPager);
        ((ProviderPackageBinding) getBinding()).pageIndicator.setViewPager(((ProviderPackageBinding) getBinding()).packagesPager);
        ((ProviderPackageBinding) getBinding()).pageIndicator.setCount(providerSubTag.getImages().size());

        // With no images the pager is hidden and the slider is never started.
        if (providerSubTag.getImages().size() == 0) {
            ((ProviderPackageBinding) getBinding()).packagesPager.setVisibility(View.GONE);

        } else {
            ((ProviderPackageBinding) getBinding()).packagesPager.setVisibility(View.VISIBLE);
            ((ProviderPackageBinding) getBinding()).packagesPager.setAdapter(null);
            ((ProviderPackageBinding) getBinding()).packagesPager.setAdapter(imageAdapter);
            imageAdapter.startSlider();
            // Registers this activity as the slider listener, so image taps reach onImageClick.
            startImageSlider();
        }

    }

    private void setupDescription() {
        getBinding().setProviderSubTag(providerSubTag);

        if (providerSubTag.getDescription() != null && !providerSubTag.getDescription().isEmpty()) {
            ((ProviderPackageBinding) getBinding()).emptyText.setVisibility(View.VISIBLE);
        } else {
            ((ProviderPackageBinding) getBinding()).emptyText.setVisibility(View.GONE);
        }

    }

    private void updateSelectButton() {
        // The label reflects the package's current selection, offering to unselect an already
        // selected package.
        if (providerSubTag.isSelected()) {
            ((ProviderPackageBinding) getBinding()).backButton.setText(getResources().getString(R.string.un_select_package));
        } else {
            ((ProviderPackageBinding) getBinding()).backButton.setText(getResources().getString(R.string.select_package));
        }
    }

    private void startImageSlider() {
        // imageAdapter is null until setupImages has run, so the lifecycle calls below do nothing
        // before then.
        if (imageAdapter != null) {
            imageAdapter.addListener(this);
            imageAdapter.resumeSlider();
        }
    }

    private void stopImageSlider() {
        if (imageAdapter != null) {
            imageAdapter.stopSlider();
            // Stopping alone is not enough: the slider is also released, and onStart resumes it
            // through startImageSlider.
            imageAdapter.releaseSlider();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(((ProviderPackageBinding) getBinding()).includedToolbar.toolbar);
        setTitle("");
        ((ProviderPackageBinding) getBinding()).includedToolbar.backButton.setOnClickListener(this::onBackClicked);
        ((ProviderPackageBinding) getBinding()).includedToolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        ((ProviderPackageBinding) getBinding()).includedToolbar.backButton.setColorFilter(getResources().getColor(R.color.white));
        ((ProviderPackageBinding) getBinding()).includedToolbar.favouriteButton.setVisibility(View.GONE);
        ((ProviderPackageBinding) getBinding()).includedToolbar.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onShareClicked(View v) {
        sharePackage();
    }


    private void sharePackage() {
        // The shared text is assembled as the "can you try" string, the title, the "from" string
        // and the provider name, separated by spaces.
        new ShareDialog.ShareBuilder(this)
                .setPath("package/")
                .setProviderId(providerSubTag.getProviderID())
                .setItemId(providerSubTag.getId())
                .setFilterBy(filterBy)
                .setTitle(providerSubTag.getTitle())
                .setImage(providerSubTag.getSingleImage())
                .setDescription(getResources().getString(R.string.can_you_try)
                        + " "
                        + providerSubTag.getTitle()
                        + " "
                        + getResources().getString(R.string.from)
                        + " "
                        + providerSubTag.getProviderName())
                .setCountryCode(prefs.getCountryInfo().getCountryNameCode())
                .share();

    }

    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * The dialog is dismissed before SignInActivity opens, so it does not stay behind the sign-in
     * screen.
     */
    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller receives RESULT_CANCELED, and the slide-down animation
        // reverses the slide-up used in start.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    public void onImageClick(int position) {
        // Opens the full gallery at the tapped image's index.
        GallerySliderActivity.start(this, providerSubTag.getImages(), position);
    }

    @Override
    protected void onStart() {
        // The slider resumes each time the screen becomes visible again, pairing with the stop in
        // onStop.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopImageSlider();
        super.onStop();
    }
}
