/*
 * Plain holder with no logic; date is a primitive long, so a record whose date was never set reads
 * 0 rather than null.
 */
package com.syrirel.gasmanager.modules.changing.records;

/** One meter change record in the lists: customer name, address and date (epoch ms). */
public class ChangeRecordEntity {
    private String name;
    private String address;
    private long date;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
}
