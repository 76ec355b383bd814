/*
 * Holds one public-welfare activity as a flat bean of five String fields. Each field is null until
 * set and is returned unchanged by its getter.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 公益活动实体类
 */
public class PublicWelfareBean {
    private String id;
    private String name;
    private String img;
    /**
     * loves and target are Strings, so any arithmetic on them needs the caller to parse both and
     * to handle null or non-numeric text.
     */
    private String loves;
    private String target;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLoves() {
        return loves;
    }

    public void setLoves(String loves) {
        this.loves = loves;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
