/*
 * Describes one withdrawal record with three String fields, cash, bank and cashtime, each behind a
 * plain get/set pair; the amount and time stay as text and are never parsed here.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 提现记录实体类
 */
public class WithdrawalRecordBean {
    private String cash;
    private String bank;
    private String cashtime;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCashtime() {
        return cashtime;
    }

    public void setCashtime(String cashtime) {
        this.cashtime = cashtime;
    }
}
