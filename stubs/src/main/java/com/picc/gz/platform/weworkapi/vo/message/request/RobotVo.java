// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.message.request;

import lombok.Data;

@Data
public class RobotVo {
    private String key;
    private String content;
}
