/*
 * Adapts a list of Country items for a spinner so that each row shows the country's code, both in
 * the closed view and in the drop-down list. The base ArrayAdapter inflates and recycles the rows,
 * and this class only rewrites their text.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrivo.glamera.data.model.other.Country;

import java.util.List;

/**
 * The sign-in country-code spinner: each row (a TextView layout) shows a country's dialling code.
 */
public class CountryCodeAdapter extends ArrayAdapter<Country> {

    public CountryCodeAdapter(Context context, int layout, List<Country> countries) {
        super(context, layout, countries);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return showCode(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showCode(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * Overwrites the text the base adapter already set, so the row layout must be a TextView or
     * this cast throws.
     */
    private View showCode(int position, View row) {
        ((TextView) row).setText(getItem(position).getCountryCode());
        return row;
    }
}
