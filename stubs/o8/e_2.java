// Stand-in for AlertView (com.irozon.alertview:alertview, not served; the code names it o8.e_2
// with a() = addAction and b() = show): a sheet at the bottom of the screen with a title, a
// message, one row per action and a Cancel row. Picking an action closes the sheet and runs it.
package o8;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    private final String title;
    private final String message;
    private final List<r8.a> actions = new ArrayList<>();

    /**
     * The style is ignored here and every alert is a bottom sheet, while AlertView lays the alert
     * out by its style.
     */
    public e_2(String title, String message, b_2 style) {
        this.title = title;
        this.message = message;
    }

    /** addAction */
    public void a(r8.a action) {
        actions.add(action);
    }

    /** show */
    public void b(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(row(activity, title, 16, Color.BLACK));
        sheet.addView(row(activity, message, 14, Color.DKGRAY));
        for (r8.a action : actions) {
            TextView item = row(activity, action.getTitle(), 18, 0xFF007AFF);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                action.run();
            });
            sheet.addView(item);
        }
        TextView cancel = row(activity, activity.getString(android.R.string.cancel), 18, Color.RED);
        cancel.setOnClickListener(v -> dialog.dismiss());
        sheet.addView(cancel);
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private static TextView row(Activity activity, String text, int textSizeSp, int color) {
        TextView row = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }
}
