// SDK stand-in.
package com.picc.gz.platform.weworkapi.exceptions;

public class ApiInvokeException extends Exception {
}
