// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.wework;

public class JssdkAgentConfig extends JssdkConfig {
}
