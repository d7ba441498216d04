/*
 * greenDAO converter that stores a CheckGuideBean column as JSON text with fastjson, parsing on
 * read and serializing on write, so both directions share one JSON shape.
 */
package com.syrirel.gasmanager.dao.table.check;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 检查导航转换
 */
public class CheckGuideConvert implements PropertyConverter<CheckGuideBean, String> {
    @Override
    public CheckGuideBean convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, CheckGuideBean.class);
    }

    @Override
    public String convertToDatabaseValue(CheckGuideBean entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
