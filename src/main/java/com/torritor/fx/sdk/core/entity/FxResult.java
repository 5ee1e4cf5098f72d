/*
 * Outcome codes passed to the game's callbacks; the controller shown here only produces SUCCESS
 * and FAILURE.
 */
package com.torritor.fx.sdk.core.entity;

/**
 * 接口结果
 */
public enum FxResult {
	SUCCESS, CANCEL, FAILURE
}
