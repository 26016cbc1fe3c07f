/*
 * Reuses ProviderTagAdapter with the salon tag row layout, and adapts its click callback to
 * TagSelectionListener so the tapped tag and its position are passed on.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

/**
 * The provider's salon tags (packages, offers, service categories).
 */
public class PrimaryTagAdapter extends ProviderTagAdapter {

    public PrimaryTagAdapter(List<ProviderTag> tags) {
        super(tags, R.layout.item_provider_salon_tag);
    }

    public void addListener(TagSelectionListener listener) {
        // The method reference fits the base class's click listener, so each tap calls
        // onPrimaryTagSelected with the tag and its position.
        setClickListener(listener::onPrimaryTagSelected);
    }

    public interface TagSelectionListener {
        void onPrimaryTagSelected(ProviderTag providerTag, int position);
    }
}
