/*
 * Hosts the favourites list in a single fragment under a toolbar that has a title and a back
 * button. initViews sets up the toolbar and then places a new favourites fragment, created with
 * the argument 2, into the content container. The view model is only bound to the layout, and no
 * observers are registered.
 */
package com.evrivo.glamera.ui.profile.favourites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.TabsBinding;

import com.evrivo.gentel_man.R;

import tabs.TabsViewModel;

import favourites.FavouritesFragment;

import base.BaseActivity;

public class FavouritesTabsActivity extends BaseActivity<TabsBinding, TabsViewModel> {
    private FavouritesFragment favouritesFragment;

    @Override
    public TabsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(TabsViewModel.class);
    }

    // Data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favourites_tabs;
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        showFavouritesFragment();
    }

    private void showFavouritesFragment() {
        favouritesFragment = FavouritesFragment.newInstance(2);
        // Using replace with the class name as the tag means a second call swaps out the earlier
        // fragment instead of stacking another one. The commit is carried out asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, favouritesFragment, FavouritesFragment.class.getName()).commit();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FavouritesTabsActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {

        // The system title is cleared so that only the custom title text is shown.
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.my_favourites));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);

    }
}
