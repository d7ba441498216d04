/*
 * greenDAO calls these two methods itself, one on each load and one on each save, and both go
 * through fastjson, so the column's text and the role list must stay mutual JSON forms.
 */
package com.syrirel.gasmanager.dao.table.user;

import com.alibaba.fastjson.JSON;
import com.syrirel.gasmanager.modules.user.Role;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 用户角色转换: stores SessionUser's roles as one JSON text column.
 */
public class RoleListConvert implements PropertyConverter<List<Role>, String> {
    @Override
    public List<Role> convertToEntityProperty(String databaseValue) {
        // The stored text must be a JSON array of Role objects, as the method below writes it.
        return JSON.parseArray(databaseValue, Role.class);
    }

    @Override
    public String convertToDatabaseValue(List<Role> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
