package com.evrivo.glamera.data.model.other;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, so every field type must stay serializable. Equality and hash use id only, so two
 * beans with the same id but different names count as equal, and a null id equals another null id.
 */
public class SearchBean implements Serializable {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("ImagePath")
    private String iconPath;

    /**
     * There are two setType overloads, one taking Integer and one taking int. A null Integer is
     * accepted here; getType then gives 0, as for a bean whose type was never set.
     */
    public void setType(Integer type) {
        Type = type;
    }

    public int getType() {
        return Type == null ? 0 : Type;
    }

    private Integer Type ;

    /**
     * The name passed to constructors goes into name, and getName returns it when set. Otherwise
     * it returns nameAr or nameEn.
     */
    public SearchBean(Integer id, String name, String iconPath,int type) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;
        this.Type =type;
    }

    /**
     * These constructors leave Type null, so getType gives 0 until setType is called.
     */
    public SearchBean(Integer id, String name, String iconPath) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;
    }

    public SearchBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    private String name;



    public void setName(String name) {
        this.name = name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchBean that = (SearchBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getIconPath() {
        return iconPath;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        // The name is chosen from the default locale language: "ar" gives nameAr, and any other
        // language gives nameEn. The result is null when that field is unset. A set name wins.
        if (name != null) {
            return name;
        }
        String  lang = Locale.getDefault().getLanguage();
        if(lang.equals("ar")){
            return nameAr;
        }else{
            return nameEn;
        }
    }
    public void setType(int type) {
        this.Type = type;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
