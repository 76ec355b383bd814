/*
 * Stand-in for the WeChat Pay and Alipay SDKs. Those are billing and can't be had here, so payment
 * is not rebuilt: this class takes the place of the SDK call and always answers "unpaid".
 * Nothing here can make it answer "paid": only test code in this package may set paidForTests.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingStandIn {

    /** Pay way: WeChat Pay. */
    public static final String WECHAT = "wechat";
    /** Pay way: Alipay. */
    public static final String ALIPAY = "alipay";

    /** Receives the outcome of a payment, on the main thread. */
    public interface Callback {
        void onResult(boolean paid);
    }

    /** Never set outside the tests. */
    static volatile boolean paidForTests = false;

    private BillingStandIn() {
    }

    /**
     * Pays the payment order the backend gave (way is WECHAT or ALIPAY). The outcome is reported
     * later on the main thread: unpaid (a test may have set it to paid, given a payment order).
     */
    public static void pay(Activity activity, String way, String payOrder, final Callback callback) {
        final boolean paid = paidForTests && payOrder != null && payOrder.length() > 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(paid);
            }
        });
    }
}
