package com.syrirel.gasmanager.api.bean;

/**
 * Generic response envelope with a numeric code, a payload and a message.
 */
public class ApiClientResult<T> {
    public Integer code;
    public T data;
    public String message;
}
