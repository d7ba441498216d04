package com.syrirel.gasmanager.modules.reading.list.filter;

import java.io.Serializable;
import java.util.Objects;

/** One choice of a filter (shown name and the value sent or queried); equal by name and value. */
public class FilterItemEntity<T extends Serializable> implements Serializable, Cloneable {
    private String name;
    private T value;

    public FilterItemEntity(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterItemEntity<T> clone() {
        try {
            return (FilterItemEntity<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItemEntity)) return false;
        FilterItemEntity<?> other = (FilterItemEntity<?>) o;
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
