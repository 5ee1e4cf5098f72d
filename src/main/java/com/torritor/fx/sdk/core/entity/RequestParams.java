/*
 * Filled by the game for showStimulateAd, which reads only adCodeId and passes it to
 * RewardAd.load.
 */
package com.torritor.fx.sdk.core.entity;

/**
 * 激励广告参数
 */
public class RequestParams {
	private String adCodeId;
	private String roleId;
	private String roleName;
	private String serverId;
	private String serverName;

	/**
	 * The only value read back out of this holder.
	 */
	public String getAdCodeId() {
		return adCodeId;
	}

	public void setAdCodeId(String adCodeId) {
		this.adCodeId = adCodeId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
