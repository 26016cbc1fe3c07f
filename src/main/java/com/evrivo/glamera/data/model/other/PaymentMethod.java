/*
 * Describes one payment option as an id, a name, a title and a Drawable image, all fixed by the
 * constructor because the class has getters only.
 */
package com.evrivo.glamera.data.model.other;

import android.graphics.drawable.Drawable;

public class PaymentMethod {
    private int id;
    private String name;
    private String paymentTitle;
    private Drawable image;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public PaymentMethod(int id, String name, String paymentTitle, Drawable image) {
        this.id = id;
        this.name = name;
        this.paymentTitle = paymentTitle;
        this.image = image;
    }

    public int getId() {
        return this.id;
    }

    public Drawable getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getPaymentTitle() {
        return this.paymentTitle;
    }
}
