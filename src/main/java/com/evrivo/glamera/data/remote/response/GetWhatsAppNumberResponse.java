/*
 * Wraps a nested WhatsAppNumber object whose single Value string holds the number, so callers
 * unwrap two levels with getResult().getValue().
 */
package com.evrivo.glamera.data.remote.response;

public class GetWhatsAppNumberResponse extends BaseResponse {

    private WhatsAppNumber Result;


    public WhatsAppNumber getResult() {
        return Result;
    }


    public static class WhatsAppNumber {

        private String Value;


        public String getValue() {
            return Value;
        }

    }

}
