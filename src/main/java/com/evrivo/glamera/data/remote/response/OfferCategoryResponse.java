/*
 * Holds a Result that wraps the Categories list, and each Category carries an Id, a Name and an
 * isSelect flag. The fields in Result and Category have package access, which lets the parcel
 * wrapper classes in this package read and set them directly.
 */
package com.evrivo.glamera.data.remote.response;

import java.util.List;

public class OfferCategoryResponse extends BaseResponse {

    private Result Result;


    public Result getResult() {
        return Result;
    }

    public static class Result{
        List<Category> Categories;

        public List<Category> getCategories() {
            return Categories;
        }
    }

    public static class Category{
        Integer Id;
        String Name;
        boolean isSelect;

        public Integer getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        /**
         * The flag can be changed through setSelect, and its value is kept when the category is
         * parcelled.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setId(Integer id) {
            Id = id;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
