/*
 * Two ints that are both 0 until set. The meaning of each type value is not fixed in this class.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted by a list item: the kind of action and the item position.
 */
public class PosEvent {
    private int type;
    private int pos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
