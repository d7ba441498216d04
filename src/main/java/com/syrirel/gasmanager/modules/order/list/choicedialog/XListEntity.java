/*
 * Immutable pair of a display name and a typed value. equals and hashCode compare both parts and
 * handle null, so two entries with the same name and value count as one in sets and list lookups.
 */
package com.syrirel.gasmanager.modules.order.list.choicedialog;

/**
 * An entry picked in a list filter popup: its shown name and the value it filters by.
 */
public final class XListEntity<T> {

    private String name;
    private T value;

    public XListEntity(String name, T value) {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test ignores T, so entries with different type arguments are equal when
        // their name and value match.
        if (!(o instanceof XListEntity)) return false;
        XListEntity<?> that = (XListEntity<?>) o;
        return (name == null ? that.name == null : name.equals(that.name))
                && (value == null ? that.value == null : value.equals(that.value));
    }

    @Override
    public int hashCode() {
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
