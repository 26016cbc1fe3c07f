/*
 * Feeds a RecyclerView with one text row per string and reports the string of a tapped row to the
 * given listener. onCreateViewHolder inflates a simple dropdown-item layout. onBindViewHolder
 * fills that layout's text1 view and attaches a click action for the row's position. A null list
 * is treated as empty by getItemCount and yields null text or null selections in the bind path.
 */
package com.payment.paymentsdk.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.payment.paymentsdk.R;
import com.payment.paymentsdk.ui.view.ViewHelper;
import com.payment.paymentsdk.ui.listener.ItemSelectListener;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ItemHolder> {
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
        }
    }
    /**
     * May be null, in which case the adapter shows no rows.
     */
    private final List<String> items;
    private final ItemSelectListener<String> listener;

    public StringListAdapter(List<String> items, ItemSelectListener<String> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
    }

    public void onBindViewHolder(StringListAdapter.ItemHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The cast assumes the inflated layout holds a TextView with the platform id text1.
        TextView textView = (TextView) ViewHelper.findView(view, android.R.id.text1);
        List itemList = this.items;
        textView.setText(itemList != null ? (String)itemList.get(position) : null);

        // Captures the bind-time position, but reads the list only when clicked, so the string
        // reported is whatever sits at that index at click time.
        final class ClickAction extends Lambda implements Function0 {
            void selectItem() {
                ItemSelectListener selectListener = StringListAdapter.this.listener;
                List currentItems = StringListAdapter.this.items;
                // With a null list the listener receives null instead of a string.
                selectListener.onItemSelected(currentItems != null ? (String)currentItems.get(position) : null);
            }

            @Override
            public Object invoke() {
                this.selectItem();
                return Unit.INSTANCE;
            }

            ClickAction() {
                // Arity 0 matches Function0, since invoke takes no arguments.
                super(0);
            }
        }

        Object clickAction = new ClickAction();
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // A click action is attached on every bind, so a recycled holder gets one for its new
        // position.
        ViewHelper.setOnClick(view, (Function0)clickAction);
    }

    public int getItemCount() {
        List itemList = this.items;
        // Returning 0 for a null list means RecyclerView requests no binds, so the null branches
        // in onBindViewHolder are not reached through normal layout.
        return itemList != null ? itemList.size() : 0;
    }

    public StringListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // the parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_simple_spinner_dropdown_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new StringListAdapter.ItemHolder(view);
    }
}
