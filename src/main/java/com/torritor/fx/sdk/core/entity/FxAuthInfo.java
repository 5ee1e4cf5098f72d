/*
 * Immutable bundle of what the game needs for its second check. The controller's login builds it
 * from the server's content together with the manifest's game id and secret.
 */
package com.torritor.fx.sdk.core.entity;

/**
 * 登录授权信息，游戏用它向发行服务端做二次验证
 */
public class FxAuthInfo {
	private final String authorizeCode;
	private final String gameId;
	// 密钥不进入 toJson 的日志
	private final transient String gameSecret;
	private final String channel;
	private final String extInfo;

	public FxAuthInfo(String authorizeCode, String gameId, String gameSecret, String channel, String extInfo) {
		this.authorizeCode = authorizeCode;
		this.gameId = gameId;
		this.gameSecret = gameSecret;
		this.channel = channel;
		this.extInfo = extInfo;
	}

	public String getAuthorizeCode() {
		return authorizeCode;
	}

	public String getGameId() {
		return gameId;
	}

	/**
	 * Still returned to the game, even though Gson leaves the transient field out of any JSON.
	 */
	public String getGameSecret() {
		return gameSecret;
	}

	public String getChannel() {
		return channel;
	}

	public String getExtInfo() {
		return extInfo;
	}
}
