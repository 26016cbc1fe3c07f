/*
 * A shell screen: the toolbar comes from the shared constraint toolbar binding, and initViews
 * places a new OfferFragment into R.id.content. The view model comes from the factory like on the
 * other screens.
 */
package com.evrivo.glamera.ui.profile.offer;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.ActivityUtils;

import app.databinding.ConstraintToolbarBinding;

import base.BaseActivity;

import offer.ListItemModel;
import offer.OfferFragment;

/**
 * The offers screen: a toolbar over the offers list, which filters by tag.
 */
public class OfferActivity extends BaseActivity<ConstraintToolbarBinding, ListItemModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OfferActivity.class));
    }

    @Override
    public ListItemModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ListItemModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        // The title is set by resource id directly, not resolved with getString first.
        getBinding().toolbar.titleText.setText(R.string.offers);
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackPressed());
        // The fragment is created fresh each time initViews runs, and the activity keeps no
        // reference to it.
        ActivityUtils.replaceFragment(this, new OfferFragment(), R.id.content, false);
    }
}
