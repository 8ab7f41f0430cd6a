/*
 * Three-column province, city and district picker driven by one packed string. The constructor
 * pulls out the province names, and builder adds three wheels and wires listeners: changing the
 * province reloads cities and districts, and changing the city reloads districts. City and
 * district lists are parsed again from the string on each lookup rather than cached, and
 * getCityStr joins the three selected labels with commas.
 */
package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * 省市区三级联动选择弹窗; getCityStr 返回 "省,市,区".
 */
public class IOSCityAlertDialog extends SalaryAlertDialog {
    /**
     * 省份以 ";" 分开, 省内 "|" 分开城市, 城市 ":" 后是 "," 分开的区县.
     */
    private static final String AREAS = "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区"
            + ";上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区"
            + ";广东省|广州市:天河区,越秀区,海珠区,白云区|深圳市:福田区,罗湖区,南山区,宝安区"
            + ";浙江省|杭州市:上城区,西湖区,滨江区,余杭区|宁波市:海曙区,江北区,鄞州区"
            + ";江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区|苏州市:姑苏区,吴中区,相城区"
            + ";湖北省|武汉市:江岸区,武昌区,洪山区,汉阳区"
            + ";四川省|成都市:锦江区,青羊区,武侯区,成华区";
    private String[] provinces;
    private NumberPicker cityWheel;
    private NumberPicker areaWheel;

    public IOSCityAlertDialog(Context context) {
        super(context);
        String[] items = AREAS.split(";");
        provinces = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // The text before the first "|" of each province record is the province name.
            provinces[i] = items[i].split("\\|")[0];
        }
    }

    @Override
    public IOSCityAlertDialog builder() {
        // Builds its own three wheels instead of calling the base builder, so the base data array
        // stays empty.
        createDialog();
        wheel = addWheel(provinces);
        cityWheel = addWheel(cities(0));
        areaWheel = addWheel(areas(0, 0));
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setWheelValues(cityWheel, cities(newVal));
                // Each reload resets its wheel to index 0, so a province change lands on that
                // province's first city and on that city's districts.
                setWheelValues(areaWheel, areas(newVal, 0));
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setWheelValues(areaWheel, areas(wheel.getValue(), newVal));
            }
        });
        return this;
    }

    private String[] cities(int province) {
        // Part 0 is the province name, so cities start at part 1; for the third record this yields
        // 广州市 and 深圳市.
        String[] parts = AREAS.split(";")[province].split("\\|");
        String[] cities = new String[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            cities[i - 1] = parts[i].split(":")[0];
        }
        return cities;
    }

    private String[] areas(int province, int city) {
        // city + 1 skips the province name, so areas(2, 1) takes the "深圳市:..." part and returns
        // its four comma-separated districts.
        return AREAS.split(";")[province].split("\\|")[city + 1].split(":")[1].split(",");
    }

    public String getCityStr() {
        int province = wheel.getValue();
        // The three indexes follow the wheels, which the listeners keep in step with the selected
        // province and city.
        return provinces[province] + "," + cities(province)[cityWheel.getValue()] + ","
                + areas(province, cityWheel.getValue())[areaWheel.getValue()];
    }
}
