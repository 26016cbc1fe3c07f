/*
 * Carries one optional master code id, a boxed Integer that reads back null until set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBuisnessRequest extends BaseRequest {

    private Integer MasterCodeId;

    public Integer getMasterCodeId() {
        return MasterCodeId;
    }

    public void setMasterCodeId(Integer masterCodeId) {
        MasterCodeId = masterCodeId;
    }
}
