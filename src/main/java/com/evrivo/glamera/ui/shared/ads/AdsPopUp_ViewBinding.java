/*
 * Connects AdsPopUp's annotated fields and click methods to the views of an inflated pop-up
 * layout. The constructor looks up each required view by id, casts it to the field's type, and
 * wires both buttons to their handlers through debouncing listeners. unbind clears those fields
 * and listeners. The target is kept only until the first unbind, so a second call throws.
 */
package com.evrivo.glamera.ui.shared.ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.gentel_man.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AdsPopUp_ViewBinding implements Unbinder {
  private AdsPopUp target;

  /**
   * The button views are kept here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View positiveButtonView;

  private View negativeButtonView;

  public AdsPopUp_ViewBinding(AdsPopUp target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws; the quoted string names the field in that
    // error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivImage'", RoundedImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loader'", SpinKitView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onPositiveClicked'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    positiveButtonView = view;
    // DebouncingOnClickListener ignores a further click that follows too quickly, so one fast
    // double tap calls onPositiveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClicked();
      }
    });
    // The negative button has no field in AdsPopUp, only a click method, so it is stored here but
    // not on the target.
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdsPopUp target = this.target;
    // target doubles as the already-unbound flag, which is why AdsPopUp checks its unbinder before
    // calling this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.loader = null;
    target.videoPlayer = null;
    target.tvMessage = null;
    target.btnPositive = null;

    // Listeners are removed so the button views no longer call into the fragment.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
