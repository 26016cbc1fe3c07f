package com.evrivo.glamera.ui.shared.gallery_slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.GallerySliderBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.gallery_slider.GallerySlider;
import com.evrivo.glamera.utils.gallery_slider.GallerySlideItem;
import com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import base.BaseActivity;

/**
 * Gallery Slider activity
 */

public class GallerySliderActivity extends BaseActivity<GallerySliderBinding, GallerySliderViewModel> {

    private List<GallerySlideItem> slides = new ArrayList<>();
    private int clickedPosition;
    private List<String> imageUrls= new ArrayList<>();

    /**
     * This function will read extras retrieved from previous activity and store them in the proper field
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getBundleExtra("imagesList");
        if (bundle != null) {
            // The list comes back through Parcels, so it is only as typed as what start()
            // wrapped; when the bundle is missing the field keeps its empty list.
            imageUrls = (List<String>) Parcels.unwrap(bundle.getParcelable("imagesList"));
        }
        // Defaults to the first slide when the caller passed no position.
        clickedPosition = getIntent().getIntExtra("clickedPosition", 0);

    }

    @Override
    public GallerySliderViewModel getViewModel() {
        // Through the provider the same view model instance is returned for this activity on every
        // call.
        return new ViewModelProvider(this, viewModelFactory)
                .get(GallerySliderViewModel.class);
    }

    /**
     * This function will make views invisible in case of there is no images to show
     */
    private void hideContent(){
        getBinding().sliderLayout.setVisibility(View.GONE);
        getBinding().noImagesText.setVisibility(View.VISIBLE);
    }


    @Override
    public int getBindingVariable() {
        return 15;
    }


    /**
     * This function will init the slider from the given list
     */
    private void setupSlider() {
        // Only the first slide is created with true, every later one with false.
        if (!imageUrls.isEmpty())
            slides.add(new GallerySlideItem(imageUrls.get(0), true));
        // If the product has other images, it will loop over them and add it to the slider list
        if (imageUrls.size() > 1)
            for (int i = 1; i < imageUrls.size(); i++) {
                slides.add(new GallerySlideItem(imageUrls.get(i), false));
            }
        // If the slider list is empty, then we need to make all the page content invisible
        if (imageUrls.size() == 0) {
            hideContent();
        } else {
            showContent();
            // Otherwise, initialize the slider view with all the images retrieved
            new GallerySlider.GallerySliderBuilder()
                    .setSlider(getBinding().slider)
                    .setImageUrls(imageUrls)
                    .setThumbnailList(getBinding().thumbnailList)
                    .setSlides(slides)
                    .setClickedPosition(clickedPosition)
                    .show();
        }
    }


    /**
     * This function is use to navigate user back
     *
     * @param view
     */
    private void onBackClicked(View view){
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_slider;
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Use this function to start activity
     *
     * @param context
     */
    public static void start(Context context, List<String> imageUrls, int itemPosition) {
        // The list is wrapped into its own bundle under the same key as the extra;
        // readIntentExtras() reads it back in two steps using that key twice.
        Bundle bundle = new Bundle();
        bundle.putParcelable("imagesList", Parcels.wrap(imageUrls));
        Intent intent = new Intent(context, GallerySliderActivity.class);
        intent.putExtra("imagesList", bundle);
        intent.putExtra("clickedPosition", itemPosition);
        context.startActivity(intent);
    }


    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbar.subtitleText.setVisibility(View.GONE);
    }

    /**
     * This function will make views visible in case of there are images to show
     */
    private void showContent() {
        getBinding().sliderLayout.setVisibility(View.VISIBLE);
        getBinding().noImagesText.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        // The toolbar does not depend on extras; readIntentExtras() must run before setupSlider(),
        // which uses both fields it fills.
        setupToolbar();
        readIntentExtras();
        setupSlider();
    }
}
