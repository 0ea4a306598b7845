// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import lombok.Data;

@Data
public class WeworkAccessToken {
    private String accessToken;
    private Integer expiresIn;
}
