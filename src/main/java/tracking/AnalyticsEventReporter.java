/*
 * Each public method picks an event name and builds its parameters through one of two JSON
 * helpers: content for views and selections, cart for cart and booking events. report then writes
 * the event name and the JSON as a single info-level line.
 */
package tracking;

import android.content.Context;
import android.util.Log;

import com.evrivo.glamera.data.model.other.ProviderSubTag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reports the shop events (content viewed or selected, services added to the cart, a booking)
 * under the usual e-commerce event names (view_item, select_content, add_to_cart,
 * begin_checkout). The app has no reporting endpoint of its own, so the events go to the device log.
 */
public final class AnalyticsEventReporter {
    private static final String TAG = "AnalyticsEventReporter";

    private AnalyticsEventReporter() {
    }

    public static void logViewContent(Context context, String id, String type, String idsJson, String countryCode) {
        report("view_item", content(id, type, idsJson, countryCode));
    }

    public static void logViewContent(Context context, String id, String type, String idsJson) {
        // Same event without a country, so the country key is left out.
        logViewContent(context, id, type, idsJson, null);
    }

    public static void logSelectContent(Context context, String id, String type, String idsJson) {
        report("select_content", content(id, type, idsJson, null));
    }

    public static void logAddToCart(Context context, String id, String value, List<ProviderSubTag> items,
                                    String countryCode, int paymentInfoAvailable) {
        report("add_to_cart", cart(id, value, items, countryCode, paymentInfoAvailable));
    }

    public static void logBooking(Context context, String providerId, String value, List<ProviderSubTag> items,
                                  String countryCode, int paymentInfoAvailable) {
        // A booking uses the cart's shape, with the provider id as item_id.
        report("begin_checkout", cart(providerId, value, items, countryCode, paymentInfoAvailable));
    }

    private static JSONObject content(String id, String type, String idsJson, String countryCode) {
        try {
            // putOpt skips a null country, so the key is absent rather than null. idsJson is
            // stored as a string, not parsed, so it appears in the output as one quoted value.
            return new JSONObject().put("item_id", id).put("content_type", type)
                    .put("items", idsJson).putOpt("country", countryCode);
        } catch (JSONException e) {
            // org.json throws here only for a null key or a non-finite number. It is rethrown
            // unchecked so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject cart(String id, String value, List<ProviderSubTag> items, String countryCode,
                                   int paymentInfoAvailable) {
        try {
            JSONArray list = new JSONArray();
            for (ProviderSubTag item : items) {
                // Each sub-tag is one entry with quantity 1, so two picks of the same service show
                // as two entries.
                list.put(new JSONObject().put("item_id", item.getId()).put("price", item.getPrice()).put("quantity", 1));
            }
            // value is parsed as a double: "120.5" gives 120.5. A null value throws
            // NullPointerException and a non-number throws NumberFormatException, neither of which
            // is caught here. "NaN" parses, but then put rejects it, which ends in the
            // IllegalStateException below.
            return new JSONObject().put("item_id", id).put("value", Double.parseDouble(value))
                    .put("items", list).putOpt("country", countryCode)
                    .put("payment_info_available", paymentInfoAvailable);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void report(String event, JSONObject params) {
        // The parameters are written with JSONObject's compact toString.
        Log.i(TAG, event + " " + params);
    }
}
