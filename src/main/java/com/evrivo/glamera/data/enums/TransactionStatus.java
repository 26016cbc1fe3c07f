/*
 * Codes for transaction direction: in is 1 and out is 2.
 */
package com.evrivo.glamera.data.enums;

public class TransactionStatus {
    public static int IN = 1;
    public static int OUT = 2;
}
