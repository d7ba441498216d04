/*
 * Pairs a String label with a Fragment. The fields are public and also have getters and setters,
 * so callers can change either one through the field or through its setter.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import androidx.fragment.app.Fragment;

public class PairInfo {
    public String first;
    public Fragment fragment;

    public PairInfo(String first, Fragment fragment) {
        this.first = first;
        this.fragment = fragment;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
