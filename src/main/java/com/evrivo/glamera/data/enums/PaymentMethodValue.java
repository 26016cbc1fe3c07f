/*
 * Integer ids for payment methods, covering card, MADA, cash and several payment gateways, plus
 * string titles for card, MADA, cash and Fawry.
 */
package com.evrivo.glamera.data.enums;

public class PaymentMethodValue {
    public static final int VISA_MASTER = 1;
    public static final int MADA = 2;
    public static final int CASH = 1;
    public static final int FAWRY = 12;
    public static final int HYPER_PAY = 14;
    public static final int PAY_TABS_PAY = 16;

    public static final String VISA_MASTER_TITLE = "VISA_MASTER";
    public static final String MADA_TITLE =  "MADA";
    public static final String CASH_TITLE =  "CASH";
    public static final String FAWRY_TITLE =  "FAWRY";
}
