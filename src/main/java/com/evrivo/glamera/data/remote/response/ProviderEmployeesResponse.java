/*
 * Holds a list of Employee entries in an Employees field, which callers read through getEmployees
 * rather than getResult.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Employee;

import java.util.List;

public class ProviderEmployeesResponse extends BaseResponse {

    private List<Employee> Employees;


    public List<Employee> getEmployees() {
        return Employees;
    }

}
