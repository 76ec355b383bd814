package com.example.pc.familiarcheerful.bean;

/**
 * 评论实体类
 */
public class DetailsOfFavouriteCircleItem_PingLunBean {
}
