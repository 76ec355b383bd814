/*
 * Stand-in for the WeChat Pay and Alipay SDKs. Those are billing and can't be had here, so payment
 * is not rebuilt: this class takes the place of the SDK call and always answers "unpaid".
 * Only a test may switch it to "paid" (setPaidForTests); nothing in the app calls that.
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

    private static volatile boolean paidForTests = false;

    private BillingStandIn() {
    }

    /** For tests only: make later payments report paid (true) or unpaid (false, the default). */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /**
     * Pays the payment order the backend gave (way is WECHAT or ALIPAY). The outcome is reported
     * later on the main thread: unpaid, unless a test set it to paid and a payment order was given.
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
