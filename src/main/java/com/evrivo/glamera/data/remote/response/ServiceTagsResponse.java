/*
 * Nests the ServiceTag list inside a ServicesResult, so callers read it with
 * getResult().getList().
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ServiceTag;

import java.util.List;

public class ServiceTagsResponse extends BaseResponse {

    private ServicesResult Result;


    public ServicesResult getResult() {
        return Result;
    }

    public static class ServicesResult {

        /**
         * A field named List doesn't hide java.util.List, because Java resolves type names and
         * variable names separately.
         */
        private List<ServiceTag> List;


        public List<ServiceTag> getList() {
            return List;
        }

    }

}
