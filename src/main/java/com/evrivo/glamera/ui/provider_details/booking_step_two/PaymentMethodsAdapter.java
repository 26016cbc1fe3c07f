/*
 * A RecyclerView adapter over the payment methods that binds each method with its own id and the
 * shared PaymentListener. It marks a row selected when its title equals selectedTitle, and
 * setSelectedTitle redraws every row.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.PaymentMethod;

import app.databinding.PaymentMethodItemBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The ways to pay for the booking; the chosen one (by its title, as cash and card share an id) is
 * shown selected.
 */
public class PaymentMethodsAdapter extends BaseAdapter<PaymentMethod> {

    private BookingStepTwoViewModel.PaymentListener listener;
    private String selectedTitle;

    PaymentMethodsAdapter(List<PaymentMethod> methods) {
        super(methods);
    }

    void setListener(BookingStepTwoViewModel.PaymentListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    /**
     * A full refresh is needed because the selection can move between any two rows.
     */
    void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MethodViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MethodViewHolder) holder).bind(position);
    }

    class MethodViewHolder extends BaseViewHolder {
        private final PaymentMethodItemBinding binding;

        MethodViewHolder(PaymentMethodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            PaymentMethod method = items.get(position);
            binding.setPaymentMethod(method);
            // The method's own id is bound as selectedId and handed back through the listener when
            // the row is chosen.
            binding.setSelectedId(method.getId());
            // Null after clearListener.
            binding.setListener(listener);
            // equals is called on the method's title, so that title must be non-null; while
            // selectedTitle is null, no row is selected.
            binding.methodLayout.setSelected(method.getPaymentTitle().equals(selectedTitle));
            binding.executePendingBindings();
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
