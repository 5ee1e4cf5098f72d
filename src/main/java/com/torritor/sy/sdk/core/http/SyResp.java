package com.torritor.sy.sdk.core.http;

import com.torritor.fx.sdk.core.api.Resp;

/**
 * 盒子服务端的应答，与 SDK 的应答格式相同
 */
public class SyResp<T> extends Resp<T> {
}
