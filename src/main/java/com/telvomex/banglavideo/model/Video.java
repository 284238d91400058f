/*
 * Holds one video's id, title, category and subcategory numbers and two code strings as a plain
 * mutable bean; it checks nothing, and any field not set stays null or zero.
 */
package com.telvomex.banglavideo.model;

/**
 * A video as Util reads it back from the shared prefs.
 */
public class Video {
    private String id;
    private String title;
    private int categoryId;
    private int subCategoryId;
    /**
     * Util fills this and videoCode from one stored value, so for any video it returns the two
     * always match.
     */
    private String ytcode;
    private String videoCode;

    public String getId(){ return id; }
    public void setId(String id){ this.id = id; }
    public String getTitle(){ return title; }
    public void setTitle(String title){ this.title = title; }
    public int getCategoryId(){ return categoryId; }
    public void setCategoryId(int categoryId){ this.categoryId = categoryId; }
    public int getSubCategoryId(){ return subCategoryId; }
    public void setSubCategoryId(int subCategoryId){ this.subCategoryId = subCategoryId; }
    public String getYtcode(){ return ytcode; }
    public void setYtcode(String ytcode){ this.ytcode = ytcode; }
    public String getVideoCode(){ return videoCode; }
    public void setVideoCode(String videoCode){ this.videoCode = videoCode; }
}
