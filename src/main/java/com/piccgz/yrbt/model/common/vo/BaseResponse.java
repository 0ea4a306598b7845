/*
 * Generic response envelope holding a status code, a message and a typed payload, with accessors
 * generated by Lombok.
 */
package com.piccgz.yrbt.model.common.vo;

import lombok.Data;

@Data
public class BaseResponse<T> {
    private Integer code;
    private String msg;
    private T data;
}
