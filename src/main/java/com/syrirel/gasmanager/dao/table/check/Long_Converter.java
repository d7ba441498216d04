/*
 * Stores a list of longs in a greenDAO string column as comma-separated text, with a comma after
 * each value; reading splits the text back into longs.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Long_Converter  implements PropertyConverter<List<Long>, String> {


    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null) {
            return null;
        }

        // Only text containing a comma is parsed; anything else, even a single number with no
        // trailing comma, returns null.
        if (databaseValue.contains(",")) {
            // String.split drops trailing empty pieces, so "3,7," gives "3" and "7", and no empty
            // piece reaches Long.valueOf.
            List<String> temp_List = Arrays.asList(databaseValue.split(","));
            List<Long> result = new ArrayList<>();
            for (String s : temp_List) {
                // Long.valueOf throws NumberFormatException on any piece that is not a plain
                // number, such as one with spaces.
                result.add(Long.valueOf(s));
            }
            return result;
        } else {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        if (entityProperty == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (Long s : entityProperty) {
            // Each value gets a trailing comma, so [3, 7] becomes "3,7,"; any non-empty list
            // therefore reads back through the parsing branch above.
            sb.append(s).append(",");
        }
        return sb.toString();
    }
}
