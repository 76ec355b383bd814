/*
 * Carries one entry as five String properties with getter and setter pairs and no logic; all of
 * them start as null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 捐款动态实体类
 */
public class ContributionsDynamicBean {

    /**
     * realmoney is text, so amounts must be parsed before any arithmetic.
     */
    private String realmoney;
    private String realname;
    private String imgs;
    /**
     * createtime is an unparsed String; no date handling or format check happens here.
     */
    private String createtime;
    private String sale;

    public String getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(String realmoney) {
        this.realmoney = realmoney;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
