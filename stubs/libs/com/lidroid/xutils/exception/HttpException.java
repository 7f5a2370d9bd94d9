// Stand-in for xUtils 2's HttpException (com.lidroid.xutils): an IO error or an HTTP status of 300
// or more.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
