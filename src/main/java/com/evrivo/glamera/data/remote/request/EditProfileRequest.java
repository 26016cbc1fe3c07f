/*
 * Carries a profile edit: the user id is fixed by the constructor, while name, e-mail and image
 * are set afterwards and stay null when not set.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Account/EditClientProfile: the user's new name, e-mail and, when one was picked, image.
 */
public class EditProfileRequest extends BaseRequest {
    private int UserId;
    private String UserName;
    private String Email;
    private String Image;

    /**
     * There is no setter for the user id, so it cannot change after construction.
     */
    public EditProfileRequest(int userId) {
        this.UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setImage(String image) {
        Image = image;
    }
}
