/*
 * Opens provider details for provider 2 through the screen's own start helper, taps the first page
 * of its image pager and follows the started intent into the gallery. The gallery must show two
 * slides and two thumbnails, and hide the no-images text. The details screen is launched from the
 * intent the helper built, so the extras the helper writes are the ones under test.
 */
package com.evrivo.glamera.ui.shared.gallery_slider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: tapping a provider's image opens the gallery of the provider's images at the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class GallerySliderActivityTest {

    @Test
    public void showsTheProvidersImages() {
        AppRun.backend();
        // A plain, fully set-up activity serves only as the caller whose started intent is
        // captured. The arguments 2, 101, false and 0 go to the start helper as they stand.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity.start(from, 2, 101, false, 0);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        ViewPager images = provider.findViewById(R.id.images_view_pager);
        // The pager has no children until the provider's images are in, so the tap waits for a
        // first child to exist.
        AppRun.await("the provider's images", () -> images.getChildCount() > 0);
        images.getChildAt(0).performClick();

        Intent next = shadowOf(provider).getNextStartedActivity();
        assertEquals(GallerySliderActivity.class.getName(), next.getComponent().getClassName());
        GallerySliderActivity gallery = AppRun.launch(GallerySliderActivity.class, next);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.sp_slider)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rv_thumbnails)).getAdapter().getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.tv_no_images).getVisibility());
    }
}
