/*
 * Stores a list of integers in a greenDAO string column as JSON text, using one Gson instance for
 * both reading and writing.
 */
package com.syrirel.gasmanager.dao.table.check;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 转换工具类
 */
public class InterConverter implements PropertyConverter<List<Integer>, String> {

	private final Gson mGson = new Gson();

	@Override
	public List<Integer> convertToEntityProperty(String databaseValue) {
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds Integer
		// elements instead of its default Double.
		Type listType = new TypeToken<ArrayList<Integer>>() {
		}.getType();
		return mGson.fromJson(databaseValue, listType);
	}

	@Override
	public String convertToDatabaseValue(List<Integer> entityProperty) {
		return mGson.toJson(entityProperty);
	}
}
