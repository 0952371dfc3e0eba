package com.talvatec.ctv.services;

/**
 * A server reply holding its parsed result.
 */
public class VLServerResponse<T> {

	private T result;

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
}
