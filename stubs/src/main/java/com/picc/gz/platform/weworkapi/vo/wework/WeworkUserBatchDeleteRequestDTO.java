// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

import java.util.List;

import lombok.Data;

@Data
public class WeworkUserBatchDeleteRequestDTO {
    private String accessToken;
    private List<String> useridlist;
}
