// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import lombok.Data;

@Data
public class WeworkUserSimple {
    private String userid;
    private String name;
}
