/*
 * Lists the user's addresses in a RecyclerView, styling one chosen row and animating rows the
 * first time they appear. The activity owns the list and passes it in. The adapter and its inner
 * AddressViewHolder share selectedPosition, the listener and the list, and the holder reads them
 * on every bind. A click moves the selection and rebinds every row. The activity attaches the
 * listener in onStart and clears it in onStop, and bind hands whichever listener is current to the
 * item binding.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserAddressItemBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.UserAddress;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class UserAddressesAdapter extends BaseAdapter<UserAddress> {

    private List<UserAddress> addresses;
    private boolean selectionEnabled;
    /**
     * NO_POSITION is -1, the value the activity checks for no selection and writes back after a
     * delete or a reload.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Highest position animated so far; it is never reset, so rows rebound after
     * notifyDataSetChanged do not slide in again.
     */
    private int lastAnimatedPosition = -1;
    private OnAddressActionListener listener;

    UserAddressesAdapter(List<UserAddress> items, boolean selectionEnabled) {
        super(items);
        addresses = items;
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * This function will animate the item and make it slide any position bigger than the last animated position
     *
     * @param view
     * @param position
     */
    private void animateItem(View view, int position) {
        // Only positions past the highest one already animated slide in: binding 0, 1 and 2
        // animates each, while scrolling back to 1 finds 1 <= 2 and skips it.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        UserAddressItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_user_address, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The activity enables stable ids, so each row's id is the address id read from the list
        // at that position.
        return addresses.get(position).getId();
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void setListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    void clearListener() {
        listener = null;
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast holds because onCreateViewHolder only creates AddressViewHolder.
        AddressViewHolder ah = (AddressViewHolder) holder;
        // Clearing the animation stops a slide still running when the row leaves the screen, and
        // unbind releases the binding's observers.
        ah.clearAnimation();
        ah.unbind();
    }

    public interface OnAddressActionListener {
        void onDeleteRequested(UserAddress address, int position);
    }

    class AddressViewHolder extends BaseViewHolder {

        private UserAddressItemBinding binding;

        AddressViewHolder(UserAddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This function will change the selection color on the item
         *
         * @param position
         */
        private void updateSelectionStyle(int position) {
            // Both branches set the background and all four text colors, so a recycled view never
            // keeps the colors of the row it showed before.
            if (position == selectedPosition) {
                applySelectedStyle();
            } else {
                applyUnselectedStyle();
            }
        }

        /**
         * This function will handel the item click which will changes its color
         *
         * @param position
         * @param view
         */
        private void onItemClick(int position, View view) {
            // Clicking the row that is already selected does nothing, which avoids a full rebind.
            if (position == selectedPosition) return;
            setSelectedPosition(position);
            // A full refresh rebinds every row, so the row that lost the selection and the one
            // that gained it both restyle.
            notifyDataSetChanged();
        }

        /**
         * This function will make the selected item look different from the others
         */
        private void applySelectedStyle() {
            binding.container.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_accent));
            binding.detailText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.subtitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.dateText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
        }

        /**
         * This function will return the color when the item is unSelected
         */
        private void applyUnselectedStyle() {
            binding.container.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_light_accent));
            binding.detailText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.subtitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.dateText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
            binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorOnSecondary));
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setAddress(addresses.get(position));
            binding.setPosition(position);
            // The listener is read at bind time, so rows bound while it is cleared carry null
            // until they are bound again.
            binding.setHandler(listener);
            updateSelectionStyle(position);
            if (selectionEnabled) {
                // The lambda keeps the position from this bind. A selection change, or a delete in
                // the activity, calls notifyDataSetChanged, which rebinds the row and replaces the
                // lambda.
                binding.container.setOnClickListener(v -> onItemClick(position, v));
            }
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
