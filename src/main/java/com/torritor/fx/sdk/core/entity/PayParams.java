/*
 * Mutable holder that the game fills before calling pay. The controller reads back only the trade
 * number and the money, and passes both to Billing.
 */
package com.torritor.fx.sdk.core.entity;

/**
 * 支付参数
 */
public class PayParams {
	/**
	 * Becomes the first argument of Billing.pay; nothing here checks that it is set or unique.
	 */
	private String cpTradeNo;
	private String serverID;
	private String serverName;
	private String roleID;
	private String accessToken;
	private String roleLevel;
	private String roleVipLevel;
	private String roleName;
	/**
	 * Passed to Billing as it stands, and stays 0 when it is never set.
	 */
	private int money;
	private int rate;
	private String productDesc;
	private String productID;
	private String productName;
	private String productNumber;
	private String notifyUrl;

	/**
	 * Read by the controller when it starts the payment.
	 */
	public String getCpTradeNo() {
		return cpTradeNo;
	}

	public void setCpTradeNo(String cpTradeNo) {
		this.cpTradeNo = cpTradeNo;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleVipLevel(String roleVipLevel) {
		this.roleVipLevel = roleVipLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * Read by the controller together with the trade number; no other field reaches Billing.
	 */
	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
}
