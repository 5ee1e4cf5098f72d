/*
 * Static helpers shared by the SDK layers. A single Gson instance does both the JSON logging and
 * the Retrofit conversion, so logged objects and request bodies use the same format.
 */
package com.torritor.fx.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * SDK 的工具方法
 */
public final class AppUtil {
	private static final Gson GSON = new Gson();

	private AppUtil() {
	}

	/**
	 * 清单中 application 的 meta-data，没有时为 defValue
	 */
	public static String getMetaData(Context context, String name, String defValue) {
		try {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(name);
			// String.valueOf turns non-string meta-data into text; for example, a numeric game id
			// 1001 comes back as "1001".
			return value == null ? defValue : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return defValue;
		}
	}

	/**
	 * 结束全部 Activity 并结束进程
	 */
	public static void exitApp(Activity activity) {
		// finishAffinity closes this task's Activities, then killProcess ends the process at once,
		// without waiting for them to finish.
		activity.finishAffinity();
		Process.killProcess(Process.myPid());
	}

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	/**
	 * 本机的 IPv4 地址，没有网络时为回环地址
	 */
	public static String getLocalIpAddress() {
		try {
			// Returns the first non-loopback IPv4 address in interface enumeration order; IPv6
			// addresses are skipped.
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address.getHostAddress();
				}
			}
		} catch (SocketException e) {
			Log.w("sy-fx-sdk", "getLocalIpAddress: ", e);
		}
		// Reached when no address qualifies or the enumeration fails; the result is the loopback
		// address as text.
		return InetAddress.getLoopbackAddress().getHostAddress();
	}

	/**
	 * UTF-8 字节的 md5，小写十六进制
	 */
	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			// %032x pads to 32 hex digits. BigInteger drops leading zero bytes, so a digest that
			// begins with 0x0f would otherwise print only 31 digits. Signum 1 keeps the value
			// positive.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			// Java platforms are required to provide MD5, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Builds a new client on each call; Retrofit's builder rejects a base URL that does not end in
	 * '/'.
	 */
	public static Retrofit makeRetrofit(String baseUrl) {
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create(GSON))
				.build();
	}
}
