/*
 * Stores a ReadingPhotoConfigDto in a greenDAO string column as JSON through fastjson. On write it
 * reads the object's getters, and on read it calls the setters.
 */
package com.syrirel.gasmanager.dao.table.check;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ReadingPhotoConvert implements PropertyConverter<ReadingPhotoConfigDto, String> {
    @Override
    public ReadingPhotoConfigDto convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue,ReadingPhotoConfigDto.class);
    }

    @Override
    public String convertToDatabaseValue(ReadingPhotoConfigDto entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
