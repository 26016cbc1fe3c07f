/*
 * The builder gathers the link's parts through chained setters, each returning the same builder.
 * share turns them into one plain-text intent: buildLink assembles the URI from a base string
 * resource, and the system chooser is titled with the item's title. Nothing is sent until share is
 * called. No call clears the fields, so a builder can be shared again.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evrivo.gentel_man.R;

/**
 * Shares the app, a provider, a service or a package: builds a link that opens the item in the app
 * (country code, then the item's path and ids, with the title and image the link preview shows)
 * and offers it with the caller's text through the system share sheet.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    public static class ShareBuilder {
        private final Activity activity;
        /**
         * Defaults to empty, so a builder with no path appends only the id, or nothing at all.
         */
        private String path = "";
        /**
         * Boxed so that null means "not set": only ids that were set reach the link, while an id
         * of 0 still appears.
         */
        private Integer id, providerId, itemId, serviceId, filterBy;
        private String title, image, description, countryCode;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The kind of item shared, as a link path ("provider/", "service/", "package/", "share_app"). */
        public ShareBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public ShareBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public ShareBuilder setProviderId(int providerId) {
            this.providerId = providerId;
            return this;
        }

        public ShareBuilder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public ShareBuilder setServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public ShareBuilder setFilterBy(int filterBy) {
            this.filterBy = filterBy;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder setImage(String image) {
            this.image = image;
            return this;
        }

        /** The text sent with the link. */
        public ShareBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /** e.g. https://app.example.com/SA/service/?providerId=3&serviceId=12&filterBy=0&title=... */
        private Uri buildLink() {
            Uri.Builder link = Uri.parse(activity.getString(R.string.share_link_base)).buildUpon();
            // appendPath encodes the country code as one path segment; a null code adds no
            // segment.
            if (countryCode != null) link.appendPath(countryCode);
            // appendEncodedPath leaves the slashes in path as they are. For example, "service/"
            // with id 12 gives "service/12", and with no id gives "service/".
            link.appendEncodedPath(path + (id != null ? id : ""));
            appendId(link, "providerId", providerId);
            appendId(link, "itemId", itemId);
            appendId(link, "serviceId", serviceId);
            appendId(link, "filterBy", filterBy);
            // The builder percent-encodes query values, so a title holding spaces or "&" stays a
            // single parameter.
            if (title != null) link.appendQueryParameter("title", title);
            if (image != null) link.appendQueryParameter("image", image);
            return link.build();
        }

        private static void appendId(Uri.Builder link, String name, Integer value) {
            // A null id adds no parameter; any other value is written in decimal, for example
            // providerId=3.
            if (value != null) link.appendQueryParameter(name, String.valueOf(value));
        }

        /** Opens the system share sheet with the text and the link. */
        public void share() {
            String link = buildLink().toString();
            // The text is the description, a newline, then the link; with no description only the
            // link is sent.
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, description != null ? description + "\n" + link : link);
            // createChooser makes the system show the app picker on every share, headed by the
            // item's title.
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
