// Stand-in for the PayTabs payment SDK's ItemSelectListener (com.paytabs:payment-sdk, not served):
// told which item of a list was picked.
package com.payment.paymentsdk.ui.listener;

public interface ItemSelectListener<T> {
    void onItemSelected(T item);
}
