/*
 * Holds a time slot's id and its time text, readable only within this package.
 */
package com.evrivo.glamera.data.model.api;

/**
 * One bookable time of a consultation day.
 */
public class ConsultationTime {
    int Id;
    String Time;
}
