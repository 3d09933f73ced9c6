package com.calvitia.app.greendao;

import android.util.Log;

import com.google.gson.Gson;
import com.calvitia.app.data.MapPathNodeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of MapPathNodeBean as JSON objects joined by a NUL separator.
 */
public class MapPathNodeBeanConverter implements PropertyConverter<List<MapPathNodeBean>, String> {
    /**
     * The separator is a single NUL character. JSON output escapes control characters inside
     * strings, so a NUL can only appear between elements.
     */
    public String tag = '\0' + "";
    @Override
    public List<MapPathNodeBean> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // The list [a, b] is stored as "{a}\0{b}" and splits back into two elements. An empty
        // stored string is read back as an empty list.
        List<String> strings = Arrays.asList(databaseValue.split(tag));
        List<MapPathNodeBean> list = new ArrayList<>();
        for (String mapPathNodeBean : strings) {
            Log.e("地址列表  ",mapPathNodeBean);
            // Each segment is parsed independently, so every segment must be one complete JSON
            // object.
            list.add(new Gson().fromJson(mapPathNodeBean, MapPathNodeBean.class));
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<MapPathNodeBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < entityProperty.size(); i++) {
                MapPathNodeBean bean = entityProperty.get(i);
                sb.append(new Gson().toJson(bean));
                // The separator goes only between elements: a one-element list contains no NUL,
                // and there is never a trailing NUL.
                if (i != entityProperty.size() - 1) {
                    sb.append(tag);
                }
            }
            Log.e("convertToDatabaseValue",sb.toString());
            return sb.toString();
        }
    }


}
