// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import lombok.Data;

@Data
public class WeworkUserRequestDTO extends WeworkUser {
    private String accessToken;
}
