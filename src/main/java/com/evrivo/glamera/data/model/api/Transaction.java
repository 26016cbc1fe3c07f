/*
 * Holds one transaction read through Gson. Fields without an annotation bind to JSON keys of the
 * same name, while addedDate is bound to AddedDate. Amount is kept as text and TotalPrice as a
 * boxed Double, so TotalPrice stays null when its key is absent.
 */
package com.evrivo.glamera.data.model.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Transaction {
    private int Id;
    private String Amount;
    private int TransType;
    private String TransTypeDesc;
    private String TransDate;
    private int InOutFlag;
    private String ExpirationDate;
    private String CurrencyName;
    private String ProviderName;
    private Double TotalPrice;
    /**
     * The annotation is needed because this field name starts in lower case while the JSON key
     * does not.
     */
    @SerializedName("AddedDate")
    private String addedDate;

    public int getId() {
        return Id;
    }

    public String getAmount() {
        return Amount;
    }

    public int getTransType() {
        return TransType;
    }

    public String getTransTypeDesc() {
        return TransTypeDesc;
    }

    public String getTransDate() {
        return TransDate;
    }

    public int getInOutFlag() {
        return InOutFlag;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * Returns "" when the date is null or unparsable. The input pattern reads up to the seconds and
     * ignores any fraction after them. The output looks like 05 Mar 2020 02:30 PM, using the default locale.
     */
    public String getStringFromateDate() {
        if (addedDate != null) {
            // The formatters are created on each call, so no formatter instance is shared between
            // calls or threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            Date date = null;
            try {
                date = simpleDateFormat.parse(addedDate);


            } catch (ParseException e) {
                e.printStackTrace();
                return  "";
            }

            // The date and the time come from two formatters joined by one space. "hh" with "a"
            // gives a 12-hour clock with its AM/PM marker.
            final SimpleDateFormat DateFormat = new SimpleDateFormat("dd MMM yyyy");
            final SimpleDateFormat TimeFormat = new SimpleDateFormat("hh:mm a");
            return DateFormat.format(date) + " " + TimeFormat.format(date);
        } else {
            return  "";
        }
    }
}
