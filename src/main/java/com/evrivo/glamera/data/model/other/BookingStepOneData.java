/*
 * Mutable holder pairing a list of employees with a list of integer off days; both lists are
 * stored and returned by reference and stay null until their setters run.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.Employee;

import java.util.List;

public class BookingStepOneData {

    private List<Employee> employees;
    private List<Integer> offDays;

    public List<Employee> getEmployees() {
        return employees;
    }

    public List<Integer> getOffDays() {
        return offDays;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setOffDays(List<Integer> offDays) {
        this.offDays = offDays;
    }
}
