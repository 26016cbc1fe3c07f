/*
 * Asks for one blog entry by its id, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBlogDetailsRequest extends BaseRequest {

    private int Id ;

    public GetBlogDetailsRequest(int id){
        Id = id ;
    }
}
