/*
 * Blurred dialog fragment that shows one ad: a video when the ad has a video path, otherwise an
 * image, plus an optional message and a positive button whose label follows the ad type. setAd
 * must be called before the dialog is created. onCreateDialog inflates pop_up_ads, binds the views
 * with ButterKnife and then fills them in bindAdContent. The positive button records a click,
 * calls the listener and dismisses the dialog, while the negative button only dismisses it.
 * onDestroyView releases a shown video and then the view bindings.
 */
package com.evrivo.glamera.ui.shared.ads;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.ImageUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

import tracking.AdsTracker;

public class AdsPopUp extends SupportBlurDialogFragment {

    private Ad ad;
    private AdActionListener actionListener;

    @BindView(R.id.iv_ad_image)
    RoundedImageView ivImage;

    @BindView(R.id.loading)
    SpinKitView loader;


    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.btn_positive)
    Button btnPositive;

    private Unbinder unbinder;

    @OnClick({R.id.btn_negative})
    void onNegativeClicked() {
        dismiss();
    }

    @OnClick({R.id.btn_positive})
    void onPositiveClicked() {
        AdsTracker.trackClick();
        // setOnAdClickListener must have been called before the positive button is clicked.
        actionListener.onConfirmed();
        dismiss();
    }


    private void bindAdContent() {

        // Video takes precedence: an ad with both paths shows only the video, which starts by a
        // programmatic click on the player's start button and has its thumbnail hidden.
        if (ad.getVideoPath() != null && !ad.getVideoPath().isEmpty()) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(ad.getVideoPath(), 0, "");
            videoPlayer.startButton.performClick();
            videoPlayer.thumbImageView.setVisibility(View.GONE);
        } else if (ad.getImagePath() != null && !ad.getImagePath().isEmpty()) {
            if (ad.getImagePath() != null && !ad.getImagePath().isEmpty()) {
                ivImage.setVisibility(View.VISIBLE);
                // The loader is made visible next to the image and handed to ImageUtils.loadImage
                // with it.
                loader.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(ivImage, ad.getImagePath(), loader);
            }
        }

        // When the ad has no message, the text view keeps the visibility set in the layout.
        if (ad.getMessage() != null && !ad.getMessage().isEmpty()) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(ad.getMessage());
        }
        // the positive button's label depends on the ad type
        if (ad.getAdType() == 3) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_blog));
        } else if (ad.getAdType() == 1) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_provider));
        } else if (ad.getAdType() == 2) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_service));
        } else if (ad.getAdType() == 5) {
            btnPositive.setVisibility(View.VISIBLE);
            // With url "U", the label is the open string, a space and U.
            if (ad.getUrl() != null && !ad.getUrl().isEmpty())
                btnPositive.setText(getResources().getString(R.string.open) + " " + ad.getUrl());
            else
                btnPositive.setText(getResources().getString(R.string.open));
        } else if (ad.getAdType() == 4) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open));
        } else if (ad.getAdType() == 6) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_package));
        } else if (ad.getAdType() == 7) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_offer));
        } else if (ad.getAdType() == 8) {
            btnPositive.setVisibility(View.GONE);
        } else if (ad.getAdType() == 9) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.copy));
        } else if (ad.getAdType() == 10) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_offers));
        }
    }

    public void setOnAdClickListener(AdActionListener listener) {
        actionListener = listener;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is turned on only from API 22 (LOLLIPOP_MR1) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Re-created with its screen (rotation, language) the pop-up has lost its ad; the screen
        // asks for the ad again, so this copy closes.
        if (ad == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // requireNonNull throws when the fragment has no activity at this point.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View dialogView = this.getActivity().getLayoutInflater().inflate(R.layout.pop_up_ads, null);
        // Views must be bound before bindAdContent, which writes to them.
        unbinder = ButterKnife.bind(this, dialogView);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            // A transparent window background means only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // ad is non-null here because of the early return above.
        bindAdContent();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateDialog (not for a copy that closed at once). Unbinding a
        // second time throws.
        if (videoPlayer != null && videoPlayer.getVisibility() == View.VISIBLE) {
            // A video is released only when the player was made visible, that is, when the ad had
            // a video path.
            JCVideoPlayerStandard.releaseAllVideos();
        }
        if (unbinder != null) unbinder.unbind();
    }

    public void setAd(Ad ad) {
        // The ad is kept only in a field, not in arguments or saved state, so a re-created
        // fragment starts with a null ad.
        this.ad = ad;
    }

    public interface AdActionListener {
        void onConfirmed();
    }
}
