/*
 * Screen that loads the logged-in user's profile into a form, lets the user choose a new picture,
 * and shows the outcome of updating the profile through the view model. initViews sets up the
 * toolbar and asks the view model to load the profile. observeViewModel sends each of four
 * LiveData streams to a handler: the loaded profile fills the bindings, a pick request opens a
 * two-choice dialog, a validation code sets a field error, and a successful update broadcasts a
 * local intent and closes the screen. The picker built from the dialog choice stays in a field,
 * because both activity results and permission results are passed back to it.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.EditProfileBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.utils.ImageUtils;

import base.BaseActivity;

public class EditProfileActivity extends BaseActivity<EditProfileBinding, EditProfileViewModel>{

    AppPreferences preferences;




    @Override
    public EditProfileViewModel getViewModel() {
        // The provider returns the same view model instance on every call within this activity, so
        // repeated getViewModel calls share one request and one set of observers' sources.
        return new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
    }

    // Data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * Set only when a dialog entry is chosen and replaced on each new choice, so results always go
     * to the picker built most recently.
     */
    private f1.b_2 imagePicker;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && imagePicker != null) {
            // imagePicker is assigned only in openGallery or openCamera, so a successful result is
            // expected to follow one of them; after recreation it is null and the result is dropped.
            f1.a result = imagePicker.f(this, requestCode, resultCode, data);
            if (result != null) {
                // The value from a() goes into the view model's shared request, so the next update
                // sends it; the bitmap decoded below is only for display.
                getViewModel().request.setImage(result.a());
                getBinding().imagePlaceholder.setVisibility(View.GONE);
                getBinding().profileImage.setVisibility(View.VISIBLE);
                // The file is decoded at full size. If it cannot be decoded, the bitmap is null
                // and setting it leaves the image view empty.
                Bitmap imageBitmap = BitmapFactory.decodeFile(result.b().getAbsolutePath());

                getBinding().profileImage.setImageBitmap(imageBitmap);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the current picker. Before any dialog choice there is
        // no picker, and they are dropped.
        if (imagePicker != null) imagePicker.g(this, requestCode, permissions, grantResults);
    }

    private void openGallery(r8.a item) {
        // Gallery and camera pickers share the h(1000) setting and differ in the value given to
        // a(); only the camera picker also receives the app name through j.
        imagePicker = new f1.b_2()
                .h(1000)
                .a(10000);
        imagePicker.k(this);

    }

    private void openCamera(r8.a item) {
        imagePicker = new f1.b_2()
                .h(1000)
                .a(20000)
                .j(getString(R.string.app_name));
        imagePicker.k(this);
    }

    @Override
    protected void observeViewModel() {
        // Observers are tied to this activity's lifecycle, so the handlers run on the main thread
        // and stop when the screen is destroyed.
        getViewModel().getProfileResult().observe(this, this::onProfileLoaded);
        getViewModel().getUpdateResult().observe(this, this::onUpdateResult);
        getViewModel().getImagePickerEvent().observe(this, this::onImagePickRequested);
        getViewModel().getValidationError().observe(this, this::showValidationError);

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    private void onProfileLoaded(DataSource<ProfileResponse> profileResp) {

        // Data that comes with a non-success status is still bound, and the error is handled
        // afterwards. With no data, only the error path runs.
        if (profileResp.data != null && profileResp.data.getResult() != null) {
            bindProfile(profileResp.data.getResult());
        }
        if (profileResp.status != DataSource.Status.SUCCESS) handleError(profileResp);

    }

    private void onUpdateResult(DataSource<BaseResponse> updateResp) {

        // On success the broadcast is sent before finish, and the message is shown. Any other
        // status goes to handleError and the screen stays open.
        if (updateResp.status == DataSource.Status.SUCCESS) {
            sendProfileUpdateBroadcast();
            showMessage(updateResp.message);
            finish();
        } else handleError(updateResp);

    }

    private void onImagePickRequested(Void v) {
        showImageSourceDialog();
    }

    // 8: empty name, 13: invalid e-mail
    private void showValidationError(Integer errorCode) {

        if (errorCode == null) return;

        // Any code other than these two sets no error.
        if (errorCode == 8) {
            getBinding().nameInput.setError(getResources().getString(R.string.empty_name));
        } else if (errorCode == 13) {
            getBinding().emailInput.setError(getResources().getString(R.string.invalid_email));
        }

    }

    @Override
    protected void initViews() {
        setupToolbar();
        // Loading starts once, during view setup, and its result arrives through the profile
        // observer.
        getViewModel().loadProfile();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivity(intent);
    }

    private void showImageSourceDialog() {

        // Both entries use the same DEFAULT style, and each callback receives the chosen entry and
        // builds the matching picker.
        o8.e_2 dialog = new o8.e_2(getResources().getString(R.string.select_image), getResources().getString(R.string.select_profile_image_message), o8.b_2.IOS);
        dialog.a(new r8.a(getResources().getString(R.string.from_gallery), o8.a.DEFAULT, this::openGallery));
        dialog.a(new r8.a(getResources().getString(R.string.from_camera), o8.a.DEFAULT, this::openCamera));
        dialog.b(this);

    }

    private void bindProfile(Profile profile) {

        getBinding().setProfile(profile);


        // The picture replaces the placeholder only when the image path is non-empty; otherwise
        // the visibility set in the layout stays.
        if (profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {
            getBinding().imagePlaceholder.setVisibility(View.GONE);
            getBinding().profileImage.setVisibility(View.VISIBLE);
            ImageUtils.loadProfileImage(getBinding().profileImage, profile.getImagePath());
        }
        if (profile.getMobileNumber() != null&&!profile.getMobileNumber().isEmpty()){
            // Example: country code "+20" and number "1001234567" are shown as "+20 1001234567".
            getBinding().phoneText.setText(profile.getCountryCode()+" "+profile.getMobileNumber());
        }
    }

    private void setupToolbar() {

        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        // Clearing the system title leaves only the custom title text inside the toolbar layout
        // visible.
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.edit_profile));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);

    }

    private void sendProfileUpdateBroadcast() {
        // Receivers in the same process that are registered for this exact action string are
        // notified. The intent carries no extras.
        Intent intent = new Intent("ACTION_UPDATE_PROFILE_INFO");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

}
