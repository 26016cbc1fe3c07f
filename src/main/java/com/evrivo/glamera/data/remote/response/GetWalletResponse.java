/*
 * Describes a wallet: the current balance as a String with its currency name and currency id, and
 * a history grouped into TransactionHistory entries. Each entry pairs a Month label with that
 * month's Transaction list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

public class GetWalletResponse extends BaseResponse {

    private String BalanceCurrency;
    private int BalanceCurrencyId;
    private String CurrentBalance;

    /**
     * This is the only field in the class with a setter, so callers can replace the history list
     * after the response is built.
     */
    private List<TransactionHistory> Result;
    /**
     * It is kept apart from Result, and nothing in this class derives it from the size of that
     * list.
     */
    private int TotalCount;

    public String getBalanceCurrency() {
        return BalanceCurrency;
    }

    public int getBalanceCurrencyId() {
        return BalanceCurrencyId;
    }

    public String getCurrentBalance() {
        return CurrentBalance;
    }


    public List<TransactionHistory> getResult() {
        return Result;
    }

    public void setResult(List<TransactionHistory> result) {
        this.Result = result;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public static class TransactionHistory {

        private String Month;

        private List<Transaction> Transactions;


        public String getMonth() {
            return Month;
        }


        public List<Transaction> getTransactions() {
            return Transactions;
        }

    }

}
