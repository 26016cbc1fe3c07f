/*
 * Nests a ProviderWorkingTimesResult that holds two independent lists, ProviderBranch entries and
 * WorkingTime entries. Nothing in this class links a working time to a branch.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.data.model.api.WorkingTime;

import java.util.List;

public class ProviderWorkingTimesResponse extends BaseResponse {

    private ProviderWorkingTimesResult Result;


    public ProviderWorkingTimesResult getResult() {
        return Result;
    }

    public static class ProviderWorkingTimesResult {

        private List<ProviderBranch> Branches;
        /**
         * The field has the same name as the WorkingTime type, but Java keeps type names and
         * variable names apart, so List<WorkingTime> still refers to the model class.
         */
        private List<WorkingTime> WorkingTime;


        public List<ProviderBranch> getBranches() {
            return Branches;
        }


        public List<WorkingTime> getWorkingTime() {
            return WorkingTime;
        }

    }

}
