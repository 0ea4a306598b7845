// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import lombok.Data;

@Data
public class JssdkConfig {
    private Long timestamp;
    private String nonceStr;
    private String signature;
}
