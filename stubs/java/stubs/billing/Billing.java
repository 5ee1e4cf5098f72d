/*
 * 替身：支付服务（不重建）。它总是回答未支付；只有测试自己的调用 setPaid(true) 能让它回答已支付。
 */
package stubs.billing;

public final class Billing {
    private static boolean paid;

    private Billing() {
    }

    public interface Listener {
        void onResult(boolean paid, String reason);
    }

    /** 只供测试调用 */
    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }

    public static void pay(String orderNo, int money, Listener listener) {
        // Calls back synchronously; paid stays as last set.
        listener.onResult(paid, String.format("订单 %s：%s %d 元", orderNo, paid ? "已支付" : "未支付", money));
    }
}
