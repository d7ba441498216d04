package com.syrirel.gasmanager.api.bean;

/**
 * Response envelope every shown API method returns, status held as a ResultCode.
 */
public class ApiResult<T> {
    public T data;
    public String message;
    public ResultCode responseCode;
    public Integer total;
}
