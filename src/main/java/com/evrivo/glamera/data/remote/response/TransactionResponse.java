/*
 * Carries the Transactions list alongside the BaseResponse fields, with a setter that replaces the
 * whole list reference rather than adding to it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

public class TransactionResponse extends BaseResponse{

    private List<Transaction> Transactions;

    public List<Transaction> getTransactions() {
        return Transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        Transactions = transactions;
    }
}
