// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.response;

import lombok.Data;

@Data
public class BaseResponse<T> {
    private Integer code;
    private String msg;
    private T data;
}
