/*
 * The builder collects the pager, the thumbnail list, the image URLs and the slide items, and show
 * wires them together. The pager shows imageUrls, the strip shows slides, and a page listener
 * keeps one slide selected. Both lists are read by the same position, so they need the same length
 * and order. A tap on a thumbnail moves the pager, whose listener then re-highlights the strip.
 */
package com.evrivo.glamera.utils.gallery_slider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.ImageUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;

import java.util.List;

import slider.ImageSliderAdapter;

/**
 * A pager of images with a strip of thumbnails: the thumbnail of the image shown is highlighted,
 * and a tap on a thumbnail shows its image.
 */
public class GallerySlider {

    public static class GallerySliderBuilder {
        private SliderPager slider;
        private List<String> imageUrls;
        private RecyclerView thumbnailList;
        private List<GallerySlideItem> slides;
        private int clickedPosition;

        public GallerySliderBuilder setSlider(SliderPager slider) {
            this.slider = slider;
            return this;
        }

        public GallerySliderBuilder setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public GallerySliderBuilder setThumbnailList(RecyclerView thumbnailList) {
            this.thumbnailList = thumbnailList;
            return this;
        }

        public GallerySliderBuilder setSlides(List<GallerySlideItem> slides) {
            this.slides = slides;
            return this;
        }

        public GallerySliderBuilder setClickedPosition(int clickedPosition) {
            this.clickedPosition = clickedPosition;
            return this;
        }

        /** Fills the pager and the thumbnails and shows the image at the clicked position. */
        public void show() {
            // Every field must be set before show. slides is held by reference, so the selection
            // the listener writes is what the adapter draws.
            ThumbnailsAdapter thumbnails = new ThumbnailsAdapter(slides, slider);
            ViewUtils.setupRecyclerView(thumbnailList, false);
            thumbnailList.setAdapter(thumbnails);
            slider.setAdapter(new ImageSliderAdapter(imageUrls, slider));
            slider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Selected becomes true only for the slide at the new page; a position past
                    // the end of slides leaves none selected.
                    for (int i = 0; i < slides.size(); i++) {
                        slides.get(i).setSelected(i == position);
                    }
                    // A full rebind redraws every thumbnail's opacity, and the strip then scrolls
                    // so the new thumbnail is in view.
                    thumbnails.notifyDataSetChanged();
                    thumbnailList.scrollToPosition(position);
                }
            });
            // Jumps without animation. Until a page change fires, the highlight comes from the
            // selected flags the caller put in slides.
            slider.setCurrentItem(clickedPosition, false);
        }
    }

    private static class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GallerySlideItem> slides;
        private final ViewPager slider;

        ThumbnailsAdapter(List<GallerySlideItem> slides, ViewPager slider) {
            this.slides = slides;
            this.slider = slider;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each thumbnail is a square image view built in code, sized by gallery_thumbnail_size
            // with a small end margin. The anonymous subclass is needed because ViewHolder is
            // abstract.
            int size = parent.getResources().getDimensionPixelSize(R.dimen.gallery_thumbnail_size);
            ImageView image = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(parent.getResources().getDimensionPixelSize(R.dimen.margin_small));
            image.setLayoutParams(params);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            GallerySlideItem slide = slides.get(position);
            // Going through ImageUtils tags the view with this URL, so a recycled thumbnail drops
            // a download started for its previous slide.
            ImageUtils.loadImage(image, slide.getImageUrl(), null);
            image.setAlpha(slide.isSelected() ? 1f : 0.5f);
            // The position is read at tap time rather than bound here, so it stays right after
            // rebinds shift the rows.
            image.setOnClickListener(v -> slider.setCurrentItem(holder.getAdapterPosition(), true));
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }
}
