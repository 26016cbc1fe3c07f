/*
 * Serializable currency record whose fields are package-private, so Currency$$Parcelable in this
 * package can access them directly; getters and setters expose the same three values.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class Currency implements Serializable {

    int AccountSetupId;
    int Id;
    String Name;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
