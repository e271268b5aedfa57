// Stand-in for the WeChat Pay / Alipay apps an order is handed to: shows the order as unpaid and, when the user goes back (a tap or back), answers unpaid; it never takes money.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Billing {

    public interface Result {
        void onResult(boolean paid);
    }

    public static void pay(Activity activity, String channel, String orderId, Result result) {
        TextView view = new TextView(activity);
        view.setBackgroundColor(0xFF00897B);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 96, 48, 96);
        view.setText(channel + "\n订单 " + orderId + "\n待支付\n\n返回商户");
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> result.onResult(false));
        dialog.show();
    }
}
