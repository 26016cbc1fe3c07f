/*
 * Wraps a nested HyperPayPreparePayment result that holds only an id string, which callers read as
 * getResult().getId().
 */
package com.evrivo.glamera.data.remote.response;

public class HyperPayPreparePaymentResponse extends BaseResponse {

    private HyperPayPreparePayment Result;


    public HyperPayPreparePayment getResult() {
        return Result;
    }


    public static class HyperPayPreparePayment {

        private String id;


        public String getId() {
            return id;
        }

    }

}
