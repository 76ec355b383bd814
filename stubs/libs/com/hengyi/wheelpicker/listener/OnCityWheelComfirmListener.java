/*
 * Stand-in for the wheel picker library (com.hengyi.wheelpicker), written for this project.
 * Told the region that the user confirmed: names of province, city and district, and the district's code.
 */
package com.hengyi.wheelpicker.listener;

public interface OnCityWheelComfirmListener {

    void onSelected(String province, String city, String district, String code);
}
