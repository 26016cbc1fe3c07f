/*
 * Common supertype of each request class here; it only marks them as java.io.Serializable and adds
 * no fields.
 */
package com.evrivo.glamera.data.remote.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {
}
