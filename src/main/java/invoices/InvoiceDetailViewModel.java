/*
 * Loads the invoice list and single invoices from BookingRepository and exposes each as a
 * MediatorLiveData for the screen to observe. A fetch call attaches the repository's LiveData as a
 * source, and every value that source emits is copied into the matching result. onCleared disposes
 * the repository's work.
 */
package invoices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import base.BaseViewModel;

/**
 * The invoices' view model: the list of the client's invoices and one invoice's details.
 */
public class InvoiceDetailViewModel extends BaseViewModel {

    private final BookingRepository repository;
    private final MediatorLiveData<DataSource<TransactionResponse>> transactionsResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<InvoiceOneResponse>> invoiceResult = new MediatorLiveData<>();

    public InvoiceDetailViewModel(BookingRepository repository) {
        this.repository = repository;
    }

    public void fetchTransactions() {
        // The source is never removed, so each call adds one more that keeps forwarding everything
        // it emits.
        transactionsResult.addSource(repository.getInvoices(), transactionsResult::setValue);
    }

    public LiveData<DataSource<TransactionResponse>> getTransactionsResult() {
        return transactionsResult;
    }

    public void fetchInvoice(int transactionId) {
        // Only the single-invoice load raises the LOADING state; fetchTransactions does not.
        setState(DataStatus.LOADING);
        invoiceResult.addSource(repository.getInvoiceByOne(transactionId), invoiceResult::setValue);
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoiceResult() {
        return invoiceResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
