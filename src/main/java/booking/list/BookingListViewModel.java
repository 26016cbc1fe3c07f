/*
 * Holds paging state (page, loading, hasMore) for the booking list and publishes each fetched page
 * through one LiveData. Each fetch asks the repository for the current page, forwards each
 * emission to observers and clears the loading flag. The repository is disposed when the view
 * model is cleared.
 */
package booking.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import base.BaseViewModel;

public class BookingListViewModel extends BaseViewModel {
    private BookingRepository repository;
    private MediatorLiveData<DataSource<BookingResponse>> bookingsLiveData;
    private int page = 0;
    private boolean loading, hasMore;

    public BookingListViewModel(BookingRepository repository) {
        this.repository = repository;
        bookingsLiveData = new MediatorLiveData<>();
    }

    boolean isLoading() {
        return loading;
    }

    LiveData<DataSource<BookingResponse>> getBookings() {
        return bookingsLiveData;
    }

    /**
     * Reads `page` when called, so callers must set the page first; each call adds the new
     * request's LiveData as one more source.
     */
    void fetchBookings(int bookingType) {

        LiveData<DataSource<BookingResponse>> source =
                repository.getBooking(bookingType, page);
        bookingsLiveData.addSource(source, this::onBookingsLoaded);
    }

    int getPage() {
        return page;
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    void setPage(int page) {
        this.page = page;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    boolean hasMore() {
        return hasMore;
    }

    /**
     * Clears `loading` before posting, so the scroll listener may load again once this result
     * arrives; posting hands delivery to the main thread.
     */
    private void onBookingsLoaded(DataSource<BookingResponse> list) {
        setLoading(false);
        bookingsLiveData.postValue(list);
    }


    /**
     * Disposes the repository before the base class clears the rest.
     */
    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
