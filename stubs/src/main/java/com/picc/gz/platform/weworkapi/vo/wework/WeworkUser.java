// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import java.util.List;

import lombok.Data;

@Data
public class WeworkUser {
    private String userid;
    private String name;
    private List<Long> department;
    private Integer status;
}
