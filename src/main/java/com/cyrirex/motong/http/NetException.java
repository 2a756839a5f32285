/*
 * Checked exception that carries a separate error text alongside the usual message and cause.
 */
package com.cyrirex.motong.http;

public class NetException extends Exception {
	public String errorMessage;

	public NetException(String message, Throwable cause, String errorMessage) {
		super(message, cause);
		this.errorMessage = errorMessage;
	}
}
