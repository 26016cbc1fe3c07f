/*
 * Dialog that inflates the health rules layout, gives it an ItemModel through setItem, and
 * dismisses itself when that model sends its close event.
 */
package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;

import app.databinding.HealthRulesBinding;

import base.BaseDialogFragment;

/**
 * Pop-up with the provider's health and safety rules; its close icon closes it.
 */
public class InfoDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HealthRulesBinding binding = DataBindingUtil.inflate(inflater, R.layout.pop_up_health_rules, container, false);
        ItemModel itemModel = new ViewModelProvider(this, viewModelFactory).get(ItemModel.class);
        binding.setItem(itemModel);
        // Observed with the fragment as owner, so the dismiss subscription lasts until the
        // fragment itself is destroyed.
        itemModel.getCloseEvent().observe(this, unused -> dismiss());
        return binding.getRoot();
    }
}
