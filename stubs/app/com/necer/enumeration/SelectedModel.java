// Stands in for NCalendar's SelectedModel (com.necer, not served): how many days may be selected.
package com.necer.enumeration;

public enum SelectedModel {
    SINGLE_SELECTED
}
