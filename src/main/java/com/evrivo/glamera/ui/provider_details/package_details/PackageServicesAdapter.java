/*
 * Lists the services of a package in a RecyclerView, rendering each one with the shared currency
 * string. Each item slides in the first time its position passes the highest position animated so
 * far. When a row leaves the window, its animation is cleared and its binding released.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.PackageService;

import app.databinding.PackageServiceItemBindingBase;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class PackageServicesAdapter extends BaseAdapter<PackageService> {
    private List<PackageService> services;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private String currency;

    PackageServicesAdapter(List<PackageService> services, String currency) {
        super(services);
        this.services = services;
        this.currency = currency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_package_service, parent, false);
        // The cast assumes item_package_service generates PackageServiceItemBindingBase.
        return new ServiceViewHolder((PackageServiceItemBindingBase) binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ServiceViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Clearing the animation here stops a half-finished slide-in from carrying over when the
        // row is reused.
        super.onViewDetachedFromWindow(holder);
        ((ServiceViewHolder) holder).clearAnimation();
        ((ServiceViewHolder) holder).executePendingBindings();
    }


    private void animateItem(View child, int position) {
        // Here you apply the animation when the view is bound
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(child.getContext(), R.anim.translate);
            child.startAnimation(animation);
            lastAnimatedPosition = position;
        }

    }


    class ServiceViewHolder extends BaseViewHolder {
        private PackageServiceItemBindingBase binding;

        ServiceViewHolder(PackageServiceItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // services is the same list passed to the base adapter, so positions match its item
            // count.
            binding.setPackageService(services.get(position));
            binding.setCurrency(currency);
        }

        public void executePendingBindings() {
            // Despite its name, this method unbinds the item binding; the null check covers a
            // holder whose binding was never set.
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
