/*
 * Feeds a RecyclerView with sub-tag rows whose checkbox state comes from each item's own selected
 * flag and whose price views depend on the mode fixed at construction. The owner toggles rows
 * through select and deselect, which change the flag and rebind that row, and attaches a
 * SelectionListener that each bind copies into the row's binding. A row plays an entrance
 * animation the first time a position beyond the furthest one seen is bound, and detached rows
 * lose their animation and binding.
 */
package provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import app.databinding.ItemProviderSubTagBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class ProviderSubTagAdapter extends BaseAdapter<ProviderSubTag> {

    private SelectionListener selectionListener;
    private List<ProviderSubTag> subTags;
    /**
     * Holds the highest position that has played the entrance animation, starting at -1 so
     * position 0 animates.
     */
    private int selectedPosition = -1;
    /**
     * Chooses the price layout in bindPrices: 1, 2 and 3 have branches, and any other value sets
     * no price text or visibility, so a recycled row keeps what its previous bind left.
     */
    private int mode;


    ProviderSubTagAdapter(List<ProviderSubTag> subTags, int mode) {
        super(subTags);
        this.subTags = subTags;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemProviderSubTagBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_sub_tag,
                parent,
                false);
        return new SubTagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SubTagViewHolder) holder).bind(position);
        animateEntrance(holder.itemView, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The animation is cleared and the binding unbound when a row leaves the window, so a
        // recycled holder does not carry a running animation.
        super.onViewDetachedFromWindow(holder);
        ((SubTagViewHolder) holder).clearAnimation();
        ((SubTagViewHolder) holder).executeBindings();
    }

    /**
     * Reads the adapter's own list reference, the same list handed to the base class, so changes
     * made to that list are visible here.
     */
    ProviderSubTag getItem(int position) {
        return subTags.get(position);
    }

    void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Mutates the item itself rather than a separate set, so the flag persists in the caller's
     * list; notifyItemChanged makes the row rebind and updateCheckbox show the new state.
     */
    void select(int position) {
        subTags.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    void clearSelectionListener() {
        selectionListener = null;
    }

    void deselect(int position) {
        subTags.get(position).setSelected(false);
        notifyItemChanged(position);
    }

    /**
     * Example: binding positions 0 to 5 animates each and leaves the marker at 5; scrolling back
     * and rebinding 3 plays nothing, and only 6 or later animates again.
     */
    private void animateEntrance(View viewToAnimate, int position) {
        if (position > selectedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            selectedPosition = position;
        }
    }

    public interface SelectionListener {
        void onItemClick(int position);

        void onItemDetails(ProviderSubTag service, int position);
    }

    class SubTagViewHolder extends BaseViewHolder {

        private ItemProviderSubTagBinding binding;


        SubTagViewHolder(ItemProviderSubTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(int i) {
            binding.setPosition(i);
            binding.setSubTag(subTags.get(i));
            // The listener is copied into the binding at bind time, so after setSelectionListener
            // or clearSelectionListener only rows bound later see the change.
            binding.setListener(selectionListener);
            updateCheckbox(i);
            bindPrices(i);
        }

        private void updateCheckbox(int i) {
            if (subTags.get(i).isSelected())
                binding.checkboxImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_checkbox_checked));
            else
                binding.checkboxImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_checkbox_unchecked));
        }

        private void bindPrices(int i) {
            if (mode == 1) {
                binding.priceText.setText(binding.getRoot().getContext().getString(R.string.service_price,
                        String.valueOf(subTags.get(i).getNewPriceAfterOffer()), subTags.get(i).getCurrency()));
                binding.oldPriceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                        String.valueOf(subTags.get(i).getPrice()), subTags.get(i).getCurrency()));
                showHomePrice();
                showSalonPrice();
                // Salon price shows on the first row and wherever the offer ID differs from the
                // previous row; for IDs 7, 7, 9 rows 0 and 2 show it and row 1 hides it. The i ==
                // 0 test comes first so index -1 is never read.
                if (i == 0 || subTags.get(i).getOfferID() != subTags.get(i - 1).getOfferID()) {
                    showSalonPrice();
                } else {
                    hideSalonPrice();
                }
            } else if (mode == 2) {
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                        String.valueOf(subTags.get(i).getNewPriceAfterOffer()), subTags.get(i).getCurrency()));
                binding.oldPriceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                        String.valueOf(subTags.get(i).getPrice()), subTags.get(i).getCurrency()));
                hideSalonPrice();
                showHomePrice();
            } else if (mode == 3) {
                // Items without an offer show only the regular price and hide the home price view;
                // oldPriceText is not written in that branch.
                if (!subTags.get(i).isServiceHaveOffer()) {
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                            String.valueOf(subTags.get(i).getPrice()), subTags.get(i).getCurrency()));
                    hideHomePrice();
                } else {
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                            String.valueOf(subTags.get(i).getNewPriceAfterOffer()), subTags.get(i).getCurrency()));
                    binding.oldPriceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,
                            String.valueOf(subTags.get(i).getPrice()), subTags.get(i).getCurrency()));
                    showHomePrice();
                }
                hideSalonPrice();
            }
        }

        private void showSalonPrice() {
            binding.salonPriceView.setVisibility(View.VISIBLE);
        }

        private void showHomePrice() {
            binding.homePriceView.setVisibility(View.VISIBLE);
        }

        private void hideSalonPrice() {
            binding.salonPriceView.setVisibility(View.GONE);
        }

        private void hideHomePrice() {
            binding.homePriceView.setVisibility(View.GONE);
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();

        }

        public void executeBindings() {
            if (binding != null)
                binding.unbind();
        }
    }
}
