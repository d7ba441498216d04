/*
 * Holds one set of filter choices: search text, three lists of filter items, a period list, a
 * start time, a sort value and an isUpload flag. It is Serializable so it can travel in a Bundle.
 * clone deep-copies the three item lists so that a copy can be edited on its own. equals treats
 * the item and period lists as unordered sets and equates null with empty, so choices picked in a
 * different order still compare equal.
 */
package com.syrirel.gasmanager.modules.reading.list.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 筛选实体的
 */
public class FilterEntity implements Serializable, Cloneable {
    private String searchCon;
    private ArrayList<FilterItemEntity<Integer>> statusFilters;
    private ArrayList<FilterItemEntity<Long>> bookFilters;
    private ArrayList<FilterItemEntity<Long>> villageFilters;
    /**
     * A plain int, so it reads 0 wherever nothing sets it.
     */
    private int isUpload;
    private Long startTime;
    private String sort;

    private List<String> periodss;

    public ArrayList<FilterItemEntity<Integer>> getStatusFilters() {
        return statusFilters;
    }

    public void setStatusFilters(ArrayList<FilterItemEntity<Integer>> statusFilters) {
        this.statusFilters = statusFilters;
    }

    public ArrayList<FilterItemEntity<Long>> getVillageFilters() {
        return villageFilters;
    }

    public void setVillageFilters(ArrayList<FilterItemEntity<Long>> villageFilters) {
        this.villageFilters = villageFilters;
    }

    public ArrayList<FilterItemEntity<Long>> getBookFilters() {
        return bookFilters;
    }

    public void setBookFilters(ArrayList<FilterItemEntity<Long>> bookFilters) {
        this.bookFilters = bookFilters;
    }

    public String getSearchCon() {
        return searchCon;
    }

    public void setSearchCon(String searchCon) {
        this.searchCon = searchCon;
    }

    @Override
    public FilterEntity clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly. searchCon, startTime, sort and periodss are
        // therefore shared with the original, and only the three item lists are rebuilt below.
        FilterEntity filterEntity = (FilterEntity) super.clone();
        if (statusFilters != null) {
            ArrayList<FilterItemEntity<Integer>> newList = new ArrayList<>(statusFilters.size());
            for (FilterItemEntity<Integer> item : statusFilters) {
                // Each item is cloned as well, so the copy's lists hold no item objects shared
                // with the original.
                newList.add(item.clone());
            }
            filterEntity.statusFilters = newList;
        }
        if (bookFilters != null) {
            ArrayList<FilterItemEntity<Long>> newList = new ArrayList<>(bookFilters.size());
            for (FilterItemEntity<Long> item : bookFilters) {
                newList.add(item.clone());
            }
            filterEntity.bookFilters = newList;
        }
        if (villageFilters != null) {
            ArrayList<FilterItemEntity<Long>> newList = new ArrayList<>(villageFilters.size());
            for (FilterItemEntity<Long> item : villageFilters) {
                newList.add(item.clone());
            }
            filterEntity.villageFilters = newList;
        }
        return filterEntity;
    }

    @Override
    public boolean equals(Object obj) {
        // Object.equals is identity, which gives a quick true for the same instance.
        if (super.equals(obj)) {
            return true;
        }
        if (!(obj instanceof FilterEntity)) {
            return false;
        }
        FilterEntity other = (FilterEntity) obj;
        return Objects.equals(searchCon, other.searchCon)
                && compare(statusFilters, other.statusFilters)
                && compare(bookFilters, other.bookFilters)
                && compare(villageFilters, other.villageFilters)
                && compare2(periodss, other.periodss)
                && Objects.equals(startTime,other.startTime)
                && Objects.equals(sort,other.sort);
    }

    /**
     * Same rule as compare, applied to plain strings.
     */
    private boolean compare2(List<String> list1, List<String> list2) {
        //两个都为null视为相等，一个为null时另一个为空也视为相等
        if (list1 == null && list2 == null) {
            return true;
        } else if (list1 == null || list2 == null) {
            return (list1 != null && list1.isEmpty()) || (list2 != null && list2.isEmpty());
        }
        // Mutual containsAll ignores order and duplicates. [a, a, b] and [b, a] are equal, while
        // [a] and [a, b] are not, since the first lacks b.
        return list1.containsAll(list2) && list2.containsAll(list1);
    }

    /**
     * Elements are matched with FilterItemEntity's equals.
     */
    private <T extends Serializable> boolean compare(List<FilterItemEntity<T>> list1, List<FilterItemEntity<T>> list2) {
        //两个都为null视为相等，一个为null时另一个为空也视为相等
        if (list1 == null && list2 == null) {
            return true;
        } else if (list1 == null || list2 == null) {
            // For example, null against an empty list gives true, and null against [a] gives
            // false.
            return (list1 != null && list1.isEmpty()) || (list2 != null && list2.isEmpty());
        }
        return list1.containsAll(list2) && list2.containsAll(list1);
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getPeriodss() {
        return periodss;
    }

    public void setPeriodss(List<String> periodss) {
        this.periodss = periodss;
    }
}
