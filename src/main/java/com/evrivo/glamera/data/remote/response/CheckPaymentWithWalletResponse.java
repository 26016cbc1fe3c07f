/*
 * Wraps a nested PaymentWithWallet result that holds two double amounts, DeductedWallet and
 * DeductedCash, each with its own getter.
 */
package com.evrivo.glamera.data.remote.response;

public class CheckPaymentWithWalletResponse extends BaseResponse {

    private PaymentWithWallet Result;


    public PaymentWithWallet getResult() {
        return Result;
    }


    /**
     * Being static, it can be built without an enclosing response instance.
     */
    public static class PaymentWithWallet {

        private double DeductedWallet;
        private double DeductedCash;


        public double getDeductedCash() {
            return DeductedCash;
        }

        public double getDeductedWallet() {
            return DeductedWallet;
        }

    }

}
