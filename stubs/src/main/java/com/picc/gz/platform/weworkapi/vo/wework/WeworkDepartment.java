// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import lombok.Data;

@Data
public class WeworkDepartment {
    private Long id;
    private String name;
    private Long parentid;
}
