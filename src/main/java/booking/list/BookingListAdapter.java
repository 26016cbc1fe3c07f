/*
 * Shows a list of bookings as swipeable rows, each with a status badge and swipe actions chosen by
 * the list's booking type and each booking's status. The adapter and its holder read the same
 * `bookings` list by position, so positions must match that list's indexes. When a row is bound,
 * the holder's swipe layout is registered with the helper under the booking id, the booking and
 * the current listener go into the data binding, and the status badge and action visibility are
 * set. Rows slide in the first time each higher position is bound, and a row leaving the window
 * has its animation cleared and its binding released.
 */
package booking.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBookingBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.BookingStatus;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.data.model.api.Booking;

import java.util.List;
import java.util.Locale;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Row taps and swipe-action taps reach the owning screen through a `BookingActionListener` that
 * the data binding holds.
 */
public class BookingListAdapter extends BaseAdapter<Booking> {

    // Track the last animated position
    private int lastAnimatedPosition = -1;
    /**
     * Remembers the open or closed state of each row's swipe layout by booking id, and with
     * open-only-one set, opening one row closes any other open row.
     */
    private final com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper;
    /**
     * Same list object passed to the base adapter; the holder reads from it by position, so its
     * indexes must line up with the adapter positions.
     */
    private List<Booking> bookings;
    /**
     * Stays null until `setListener`, and each bind copies the current value into the row's
     * binding, so rows bound while it is null carry no listener.
     */
    private BookingActionListener listener;
    /**
     * Compared with the `BookingType` constants in `updateActionVisibility` to decide which swipe
     * actions a row shows.
     */
    private int bookingType;

    BookingListAdapter(List<Booking> items, int type
    ) {
        super(items);
        bookings = items;
        bookingType = type;
        viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
        viewBinderHelper.setOpenOnlyOne(true);
    }

    /**
     * Animates only positions beyond the highest one animated so far, so scrolling back up never
     * replays it; starting from -1, binding positions 0, 1, 2 animates all three, and then binding
     * 1 again does nothing.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * The cast holds because `onCreateViewHolder` only ever creates `BookingViewHolder`s.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BookingViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    /**
     * Ids equal adapter positions, so an id names a slot in the list rather than a particular
     * booking.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemBookingBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_booking,
                        parent,
                        false);
        return new BookingViewHolder(binding);
    }


    void setListener(BookingActionListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    /**
     * Clears the row's running slide-in animation and releases its data binding when the row
     * leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((BookingViewHolder) holder).clearAnimation();
        ((BookingViewHolder) holder).unbind();
    }

    public interface BookingActionListener {
        void onCancelClicked(Booking booking, SwipeRevealLayout swipeRevealLayout);

        void onRateClicked(Booking booking, SwipeRevealLayout swipeRevealLayout);

        void onReportClicked(Booking booking, SwipeRevealLayout swipeRevealLayout);

        void onItemClicked(Booking booking);
    }

    class BookingViewHolder extends BaseViewHolder {
        private ItemBookingBinding binding;

        BookingViewHolder(ItemBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set drag edge based on locale
            configureDragEdge(binding.swipeLayout);
        }

        /**
         * Arabic as the default language gives drag-edge value 1 and any other language gives 2,
         * so the swipe direction follows the locale.
         */
        private void configureDragEdge(SwipeRevealLayout swipeLayout) {
            swipeLayout.setDragEdge(Locale.getDefault().getLanguage().equals("ar") ? 1 : 2);
        }

        /**
         * Each status picks a background and icon pair; any status not listed sets neither, so the
         * views keep whatever they already show.
         */
        private void updateStatusIndicator(int position) {
            if (bookings.get(position).getBookingStatus() == BookingStatus.UNCONFIRMED) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_orange_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_unconfirmed_booking));
            } else if (bookings.get(position).getBookingStatus() == BookingStatus.CANCELED) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_red_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_cancel_booking));
            } else if (bookings.get(position).getBookingStatus() == BookingStatus.COMPLETED) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_green_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_completed_booking));
            } else if (bookings.get(position).getBookingStatus() == BookingStatus.CONFIRMED || bookings.get(position).getBookingStatus() == BookingStatus.AUTO_CONFIRMED) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_accent_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_confirmed_booking));
            } else if (bookings.get(position).getBookingStatus() == BookingStatus.WAITING_FOR_PAYMENT) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_orange_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_awaiting_payment_booking));
            } else if (bookings.get(position).getBookingStatus() == BookingStatus.DID_NOT_SHOW) {
                binding.statusBackground.setBackgroundResource(R.drawable.bg_black_extra_round);
                binding.statusIcon.setImageDrawable(binding.statusIcon.getContext().getDrawable(R.drawable.ic_no_show_booking));
            }
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Keys the swipe state before setting data, so a row keeps its open or closed state across
         * rebinding.
         */
        public void bind(int position) {
            viewBinderHelper.bind(binding.swipeLayout, String.valueOf(bookings.get(position).getId()));
            binding.setBooking(bookings.get(position));
            binding.setListener(listener);
            updateStatusIndicator(position);
            updateActionVisibility(position);
        }

        /**
         * Types 0 and 1 show cancel. Type 21 shows rate only for completed bookings not yet rated,
         * and shows report for completed or cancelled ones; for other statuses it hides both.
         * Other types hide rate and report.
         */
        private void updateActionVisibility(int position) {
            // Upcoming and pending lists only make cancel visible and leave the rate and report
            // actions untouched.
            if (bookingType == BookingType.UPCOMING || bookingType == BookingType.PENDING) {
                binding.cancelAction.setVisibility(View.VISIBLE);
            } else if (bookingType == BookingType.HISTORY) {
                // Both actions start hidden so the checks below only need to show the ones that
                // apply.
                binding.rateAction.setVisibility(View.GONE);
                binding.reportAction.setVisibility(View.GONE);
                if (bookings.get(position).getBookingStatus() == BookingStatus.COMPLETED) {
                    // A rated flag of 1 keeps rate hidden and any other value shows it; completed
                    // bookings then fall through to show report.
                    if (bookings.get(position).isRatedByClient() == 1) {
                        binding.rateAction.setVisibility(View.GONE);
                    } else
                        binding.rateAction.setVisibility(View.VISIBLE);
                }

                else if (bookings.get(position).getBookingStatus() != BookingStatus.CANCELED)
                    return;
                // Reached only for completed or cancelled bookings, since every other status
                // returned above with both actions hidden.
                binding.reportAction.setVisibility(View.VISIBLE);
            }
            else {
                binding.rateAction.setVisibility(View.GONE);
                binding.reportAction.setVisibility(View.GONE);
            }
        }

        /**
         * Guards against a null binding before unbinding.
         */
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }
}
