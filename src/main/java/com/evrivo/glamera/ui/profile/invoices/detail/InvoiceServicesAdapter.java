/*
 * Uses the platform's two-line list row, so this adapter has no layout or binding of its own.
 * text1 gets the service name, and text2 gets the discounted price followed by the currency, which
 * is given once for the whole list.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import java.util.List;

import base.BaseAdapter;

/**
 * The services of an invoice: each one's name and its price after discount.
 */
class InvoiceServicesAdapter extends BaseAdapter<InvoiceOneResponse.Service> {

    private final String currency;

    InvoiceServicesAdapter(List<InvoiceOneResponse.Service> items, String currency) {
        super(items);
        this.currency = currency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // An anonymous holder is used, and the two text views are found by platform id on each
        // bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The price and currency are joined by string concatenation: a price after discount of 45
        // with currency C shows as "45 C". The number's form follows its own string conversion.
        InvoiceOneResponse.Service service = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(service.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(service.getPriceAfterDiscount() + " " + currency);
    }
}
