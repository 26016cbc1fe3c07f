// Stand-in for the PayTabs payment SDK's ViewHelper (com.paytabs:payment-sdk, not served): finds a
// child view by id and runs a Kotlin action on click.
package com.payment.paymentsdk.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static void setOnClick(View view, final Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
