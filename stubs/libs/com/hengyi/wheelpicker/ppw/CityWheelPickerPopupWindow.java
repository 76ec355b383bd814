/*
 * Stand-in for the wheel picker library (com.hengyi.wheelpicker), written for this project.
 * A popup at the bottom of the activity with three wheels (province, city, district) over the small
 * RegionTable; 确定 reports the picked names and the district's code to the listener, then closes.
 */
package com.hengyi.wheelpicker.ppw;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.hengyi.wheelpicker.listener.OnCityWheelComfirmListener;

import java.util.ArrayList;
import java.util.List;

public class CityWheelPickerPopupWindow extends PopupWindow {

    private final Activity activity;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private OnCityWheelComfirmListener listener;

    public CityWheelPickerPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmParams.gravity = Gravity.END;
        root.addView(confirm, confirmParams);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = addWheel(wheels);
        cityPicker = addWheel(wheels);
        districtPicker = addWheel(wheels);
        root.addView(wheels);

        fill(provincePicker, provinces());
        fill(cityPicker, cities(provinces()[0]));
        fill(districtPicker, districts(provinces()[0], cities(provinces()[0])[0]));
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String province = provinces()[newVal];
                fill(cityPicker, cities(province));
                fill(districtPicker, districts(province, cities(province)[0]));
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String province = provinces()[provincePicker.getValue()];
                fill(districtPicker, districts(province, cities(province)[newVal]));
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = provinces()[provincePicker.getValue()];
                String[] cities = cities(province);
                String city = cities[Math.min(cityPicker.getValue(), cities.length - 1)];
                String[] districts = districts(province, city);
                String[] district = districts[Math.min(districtPicker.getValue(), districts.length - 1)].split(":");
                listener.onSelected(province, city, district[0], district[1]);
                dismiss();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setListener(OnCityWheelComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, String[] values) {
        String[] shown = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            shown[i] = values[i].split(":")[0];
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(0);
    }

    private static String[] provinces() {
        List<String> list = new ArrayList<>();
        for (String[] row : RegionTable.ROWS) {
            if (!list.contains(row[0])) {
                list.add(row[0]);
            }
        }
        return list.toArray(new String[0]);
    }

    private static String[] cities(String province) {
        List<String> list = new ArrayList<>();
        for (String[] row : RegionTable.ROWS) {
            if (row[0].equals(province)) {
                list.add(row[1]);
            }
        }
        return list.toArray(new String[0]);
    }

    /** The districts of a city, each as "name:code". */
    private static String[] districts(String province, String city) {
        for (String[] row : RegionTable.ROWS) {
            if (row[0].equals(province) && row[1].equals(city)) {
                return row[2].split(",");
            }
        }
        return new String[0];
    }
}
