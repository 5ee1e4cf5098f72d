/*
 * 替身：激励广告服务（不重建）。它没有可播放的广告，总是以错误回答。
 */
package stubs.ad;

public final class RewardAd {
    private RewardAd() {
    }

    public interface Listener {
        void onError(int code, String message);
    }

    public static void load(String adCodeId, Listener listener) {
        // Calls back synchronously, before load returns.
        listener.onError(20001, "广告位 " + adCodeId + " 没有广告");
    }
}
