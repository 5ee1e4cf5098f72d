/*
 * Types of role report; the controller sends the constant's name as the type form field.
 */
package com.torritor.fx.sdk.core.entity;

/**
 * 角色数据上报的类型
 */
public enum Report {
	SELECT_SERVER_PAGE, CREATE_ROLE_PAGE, CREATE_ROLE, ENTER_GAME, UPGRADE_LEVEL
}
