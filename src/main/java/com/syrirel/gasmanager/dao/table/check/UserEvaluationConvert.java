/*
 * Stores a UserEvaluationConfigDto in a greenDAO string column as JSON through fastjson, matching
 * fields by their getter and setter names in both directions.
 */
package com.syrirel.gasmanager.dao.table.check;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserEvaluationConvert implements PropertyConverter<UserEvaluationConfigDto, String> {

    @Override
    public UserEvaluationConfigDto convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, UserEvaluationConfigDto.class);
    }

    @Override
    public String convertToDatabaseValue(UserEvaluationConfigDto entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
