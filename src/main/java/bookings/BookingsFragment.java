/*
 * Builds the bookings tab screen: one pager adapter on the child fragment manager holds three
 * booking lists, one per booking type, each titled from a string resource, and the tab layout is
 * linked to the pager.
 */
package bookings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.utils.MainPagerAdapter;

import app.databinding.BookingTabsBinding;
import booking.list.BookingListFragment;
import dagger.android.support.AndroidSupportInjection;

/**
 * The bookings page of the home screen: tabs for upcoming, pending and history bookings, each a
 * {@link BookingListFragment} of that type.
 */
public class BookingsFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BookingTabsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_tabs, container, false);
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // Tabs appear in the order they are added: upcoming first, then pending, then history.
        pagerAdapter.addFragment(BookingListFragment.newInstance(BookingType.UPCOMING), getString(R.string.bookings_upcoming));
        pagerAdapter.addFragment(BookingListFragment.newInstance(BookingType.PENDING), getString(R.string.bookings_pending));
        pagerAdapter.addFragment(BookingListFragment.newInstance(BookingType.HISTORY), getString(R.string.bookings_history));
        binding.viewPager.setAdapter(pagerAdapter);
        // every tab stays alive, so each one hears the refresh broadcast
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
