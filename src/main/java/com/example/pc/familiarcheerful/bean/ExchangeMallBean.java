/*
 * Holds one item as five String properties, id, amout, money, name and img, each with a getter and
 * setter and no other logic.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 兑换商城实体类
 */
public class ExchangeMallBean {

    private String id;
    private String amout;
    /**
     * amout and money are both text; nothing here parses them or relates one to the other, and
     * each is null until set.
     */
    private String money;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmout() {
        return amout;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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
}
