package com.obsavex.clear.entity.http;

/**
 * Server response wrapper: status (200 success; 201 token expired, also carrying data) and the
 * payload in data.
 */
public class HttpResult<T> {
    /**
     * Check status before using data: 201 also carries data, so non-null data does not mean
     * success.
     */
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }
}
