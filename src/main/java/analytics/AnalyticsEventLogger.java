/*
 * Builds Bundles of Facebook app-event parameters and sends each one through a new AppEventsLogger
 * per call. The view and select methods share content, which sets the id, the type and an already
 * serialised ids string. The cart and booking methods share cart, which serialises the item list
 * itself and adds the item count, the payment-info flag and the country.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Logs the shop events (content viewed or selected, services added to the cart, a booking) to
 * Facebook's app events, with the standard event and parameter names.
 */
public final class AnalyticsEventLogger {
    /**
     * A custom parameter name and a custom event name, package-private and not among the library's
     * standard constants.
     */
    static final String PARAM_COUNTRY = "country_code";
    static final String EVENT_SELECT_CONTENT = "select_content";

    private AnalyticsEventLogger() {
    }

    public static void logViewContent(Context context, String id, String type, String idsJson, String countryCode) {
        Bundle params = content(id, type, idsJson);
        params.putString(PARAM_COUNTRY, countryCode);
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }

    public static void logSelectContent(Context context, String id, String type, String idsJson) {
        AppEventsLogger.newLogger(context).logEvent(EVENT_SELECT_CONTENT, content(id, type, idsJson));
    }

    public static void logAddToCart(Context context, String id, String value, List<ProviderSubTag> items,
                                    String countryCode, int paymentInfoAvailable) {
        // value must parse as a double: "25.5" becomes the event's value sum 25.5, while null or
        // non-numeric text throws before anything is logged.
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                Double.parseDouble(value), cart(id, items, countryCode, paymentInfoAvailable));
    }

    public static void logBooking(Context context, String providerId, String value, List<ProviderSubTag> items,
                                  String countryCode, int paymentInfoAvailable) {
        // Takes the same parameters as logAddToCart but logs under the initiated-checkout event
        // name, with the provider id as the content id.
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                Double.parseDouble(value), cart(providerId, items, countryCode, paymentInfoAvailable));
    }

    private static Bundle content(String id, String type, String idsJson) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, idsJson);
        return params;
    }

    /** The cart's items as Facebook's content list: id, quantity and price of each. */
    static Bundle cart(String id, List<ProviderSubTag> items, String countryCode, int paymentInfoAvailable) {
        JSONArray contents = new JSONArray();
        try {
            // Every item counts as quantity 1, so two services priced 10 and 15 give a two-entry
            // JSON array and NUM_ITEMS 2. A null list throws here.
            for (ProviderSubTag item : items) {
                contents.put(new JSONObject().put("id", item.getId()).put("quantity", 1)
                        .put("item_price", item.getPrice()));
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and the caller gets an
            // IllegalStateException with no event logged.
            throw new IllegalStateException(e);
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contents.toString());
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, items.size());
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, paymentInfoAvailable);
        params.putString(PARAM_COUNTRY, countryCode);
        return params;
    }
}
