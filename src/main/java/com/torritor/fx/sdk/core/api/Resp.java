/*
 * Gson fills these fields from the JSON reply. ret is a boxed Integer, so it is null when the
 * reply leaves it out.
 */
package com.torritor.fx.sdk.core.api;

/**
 * 服务端应答：ret 为 1 时成功，content 为内容，否则 msg 为原因
 */
public class Resp<T> {
	private Integer ret;
	private String msg;
	private T content;

	public Integer getRet() {
		return ret;
	}

	public String getMsg() {
		return msg;
	}

	public T getContent() {
		return content;
	}
}
