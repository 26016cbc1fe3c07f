package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.ShowSuccessMessageBinding;

import com.evrivo.gentel_man.R;

import base.BaseActivity;

import successmessage.ShowSuccessMessageViewModel;

public class ShowSuccessMessageActivity extends BaseActivity<ShowSuccessMessageBinding, ShowSuccessMessageViewModel> {

    private int messageType;
    private Handler handler;
    private Runnable dismissRunnable;

    @Override
    public ShowSuccessMessageViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(ShowSuccessMessageViewModel.class);
    }

    /**
     * This function will finish the activity
     */
    private void finishActivity() {
        finish();
    }

    /**
     * This function will read extras retrieved from previous activity and store them in the proper field
     */
    private void readIntentExtras() {
        // Defaults to 0, which like any value other than 1, 2 or 3 shows the thank-you layout.
        messageType = getIntent().getIntExtra("KEY_SUCCESS_MESSAGE_TAG", 0);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_success_message;
    }

    /**
     * Use this function to open activity
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShowSuccessMessageActivity.class);
        // No message type: the thank-you message.
        intent.putExtra("KEY_SUCCESS_MESSAGE_TAG", 0);
        activity.startActivity(intent);
    }

    /**
     * Use this function to open activity and finish the old one
     * @param activity
     * @param message
     */
    public static void startAndFinish(Activity activity , int message) {
        Intent intent = new Intent(activity, ShowSuccessMessageActivity.class);
        intent.putExtra("KEY_SUCCESS_MESSAGE_TAG", message);
        activity.startActivity(intent);
        // The caller is finished right after launching, so back from this screen does not return
        // to it.
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // The pending auto-dismiss is cancelled so finish is not triggered a second time.
        if(handler!=null && dismissRunnable!=null){
            handler.removeCallbacks(dismissRunnable);
        }
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the delayed finish from running against a destroyed
        // activity.
        if(handler!=null && dismissRunnable!=null){
            handler.removeCallbacks(dismissRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }


    /**
     * This function will broadcast that the bookings data needs to be refreshed
     */
    private void broadcastRefresh(){
            // Send a local broadcast so the listeners refresh their data
            Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Types 1 and 2 also broadcast a bookings refresh; type 3 and the default do not.
     */
    private void showMessage() {
        // Depending on type of message, we will prepare the content of the page
        if (messageType == 1) {
            getBinding().titleText.setText(getResources().getString(R.string.booking_cancelled_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
            broadcastRefresh();
        } else if (messageType == 2){
            getBinding().titleText.setText(getResources().getString(R.string.booking_rated_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
            broadcastRefresh();
        }
        else if(messageType==3){
            getBinding().titleText.setText(getResources().getString(R.string.booking_report_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
        }
        else {
            getBinding().iconImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_done));
            getBinding().titleText.setText(R.string.thanks_for_sharing_you_experience);
            getBinding().titleText.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * Schedule auto-dismiss after 2 seconds.
     */
    private void scheduleDismiss() {
        // A Handler created this way is bound to the looper of the thread calling initViews.
        handler = new Handler();
        dismissRunnable = () -> finishActivity();
        // 2000 ms, so the screen closes itself two seconds after the views are set up.
        handler.postDelayed(dismissRunnable, 2000);
    }

    @Override
    protected void initViews() {
        readIntentExtras();
        showMessage();
        scheduleDismiss();
    }

}
