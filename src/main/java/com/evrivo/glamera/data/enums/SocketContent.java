/*
 * PascalCase key strings for the fields of a socket message's content: booking date and time,
 * service and business type ids, offer and package ids with their flags, payment type, account
 * setup id, most-popular flag and total price.
 */
package com.evrivo.glamera.data.enums;

public class SocketContent {
    public static String SERVICE_ID = "ServiceId";
    public static String BOOKING_DATE = "BookingDate";
    public static String BOOKING_TIME = "BookingTime";
    public static String BUSINESS_TYPE_ID = "BusinessTypeId";
    public static String SERVICE_IDS = "ServiceIds";
    public static String BOOKING_ID = "BookingId";
    public static String PAYMENT_TYPE = "PaymentType";
    public static String ACCOUNT_SETUP_ID = "AccountSetupId";
    public static String OFFER_ID = "OfferId";
    public static String IS_OFFER = "IsOffer";
    public static String OFFERS_IDS = "OffersIs";
    public static String IS_PACKAGE = "IsPackage";
    public static String PACKAGE_IDS = "PackageIds";
    public static String IS_MOST_POPULAR = "IsMostPopular";
    public static String TOTAL_PRICE = "TotalPrice";
}
