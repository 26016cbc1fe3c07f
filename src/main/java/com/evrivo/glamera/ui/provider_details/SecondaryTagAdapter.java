/*
 * Home-tab tag list using the item_provider_home_tag row.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

/**
 * The provider's home tags (packages, offers, service categories).
 */
public class SecondaryTagAdapter extends ProviderTagAdapter {

    public SecondaryTagAdapter(List<ProviderTag> tags) {
        super(tags, R.layout.item_provider_home_tag);
    }

    public void addListener(TagSelectionListener listener) {
        // The method reference adapts the listener, so each click reaches onSecondaryTagSelected
        // with the tag and position.
        setClickListener(listener::onSecondaryTagSelected);
    }

    public interface TagSelectionListener {
        void onSecondaryTagSelected(ProviderTag providerTag, int position);
    }
}
