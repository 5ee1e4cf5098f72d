/*
 * Role snapshot that the game fills with setters and passes to reportedData. reportedData
 * serializes every field with Gson into the role form field, and there are no getters because only
 * the JSON is used.
 */
package com.torritor.fx.sdk.core.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 上报的角色信息，以 JSON 发给服务端
 */
public class RoleMessage {
	/**
	 * Unset string fields stay null, and Gson leaves null fields out of the JSON by default, while
	 * unset ints are written as 0.
	 */
	private String roleId;
	private String roleName;
	private String serverId;
	private String serverName;
	private int level;
	private String guild;
	/**
	 * BigDecimal, so Gson writes the exact decimal value as a JSON number.
	 */
	private BigDecimal money;
	private int battlePower;
	private BigDecimal totalRecharge;
	private int vipLevel;
	/**
	 * Written in Gson's default date form, since AppUtil's Gson registers no date adapter.
	 */
	private Date serverCreatedTime;
	private int turnLevel;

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

	public void setLevel(int level) {
		this.level = level;
	}

	public void setGuild(String guild) {
		this.guild = guild;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public void setBattlePower(int battlePower) {
		this.battlePower = battlePower;
	}

	public void setTotalRecharge(BigDecimal totalRecharge) {
		this.totalRecharge = totalRecharge;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setServerCreatedTime(Date serverCreatedTime) {
		this.serverCreatedTime = serverCreatedTime;
	}

	public void setTurnLevel(int turnLevel) {
		this.turnLevel = turnLevel;
	}
}
