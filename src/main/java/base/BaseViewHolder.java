/*
 * Rows extend this so an adapter can stop a row's running animation through clearAnimation,
 * whatever the row type.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list rows: a row stops its animation when it leaves the window.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void clearAnimation();
}
