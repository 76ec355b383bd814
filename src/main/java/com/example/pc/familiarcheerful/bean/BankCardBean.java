/*
 * Holds one bank card record as six String properties with plain getter and setter pairs and no
 * other logic; every field starts as null, and each setter stores the given value as is, without
 * checks or formatting.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 银行卡实体类
 */
public class BankCardBean {

    private String user_id;
    private String id;
    /**
     * Kept as a String, so whatever characters are set, including any leading zeros, come back
     * unchanged from getBankcard.
     */
    private String bankcard;
    private String cardname;
    private String bank;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
