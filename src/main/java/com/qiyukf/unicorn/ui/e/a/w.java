/*
 * Renders a message item with a status label, one text row and a button per action taken from the
 * message attachment. inflateContentView caches the label and button container, so it must run
 * before a(), which writes to both. a() rebuilds the container on every call, styles each button
 * from the UICustomization returned by c_2.g(), and enables it per g(). A click sends a "url"
 * action to the registered OnMessageItemClickListener; other actions go to the three-argument a,
 * or ysf_robot_msg_invalid is passed to p.a when g() is false.
 */
package com.qiyukf.unicorn.ui.e.a;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.c_2;

public class w extends g {
    private LinearLayout b_3;
    private TextView a_4;

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_order_status;
    }

    @Override
    public void inflateContentView() {
        this.a_4 = (TextView) findViewById(R.id.ysf_tv_order_status_label);
        this.b_3 = (LinearLayout) findViewById(R.id.ysf_order_status_action_container);
    }

    @Override
    public final void a() {
        com.qiyukf.unicorn.h.a.a.a.r attachment = (com.qiyukf.unicorn.h.a.a.a.r) this.message.getAttachment();
        this.a_4.setText(attachment.c());
        // Clearing first keeps repeated calls from stacking old rows and buttons.
        this.b_3.removeAllViews();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.ysf_message_item_bot_text, this.b_3, false);
        TextView textView = (TextView) linearLayout.findViewById(R.id.ysf_tv_message_item_bot);
        textView.setTextSize(14.0f);
        textView.setTextColor(ContextCompat.getColor(this.context, R.color.ysf_grey_666666));
        textView.setText(attachment.d());
        this.b_3.addView(linearLayout);
        for (final com.qiyukf.unicorn.h.a.a.a.r.a action : attachment.e()) {
            TextView textView2 = (TextView) LayoutInflater.from(this.context).inflate(R.layout.ysf_message_item_bot_button, this.b_3, false);
            UICustomization uiCustomization = c_2.g().uiCustomization;
            // 0 counts as unset for robotBtnTextColor and robotBtnBack, falling back to white text
            // and the default button background.
            if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                textView2.setTextColor(uiCustomization.robotBtnTextColor);
            } else {
                textView2.setTextColor(this.context.getResources().getColor(R.color.ysf_white));
            }
            // The m.b.a drawable wins only when m.a.a().d() is true and the inflated button
            // already has a background; else a non-zero robotBtnBack, else
            // ysf_evaluator_btn_first_bg.
            if (com.qiyukf.unicorn.m.a.a().d() && textView2.getBackground() != null) {
                textView2.setBackgroundDrawable(com.qiyukf.unicorn.m.b.a(com.qiyukf.unicorn.m.a.a().c().b()));
            } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                textView2.setBackgroundResource(uiCustomization.robotBtnBack);
            } else {
                textView2.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
            }
            textView2.setText(action.d());
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A "url" action with a non-empty b() returns before the g() check; with no
                    // listener set the click does nothing.
                    if ("url".equals(action.a()) && !TextUtils.isEmpty(action.b())) {
                        OnMessageItemClickListener onMessageItemClickListener = c_2.g().onMessageItemClickListener;
                        if (onMessageItemClickListener != null) {
                            onMessageItemClickListener.onURLClicked(w.this.context, action.b());
                            return;
                        }
                        return;
                    }
                    if (!w.this.g()) {
                        com.qiyukf.unicorn.n.p.a(R.string.ysf_robot_msg_invalid);
                    } else {
                        w.this.a(action.b(), action.c(), action.d());
                    }
                }
            });
            // Disabled buttons do not deliver clicks, so this state decides whether the handler
            // above runs at all.
            if (g()) {
                textView2.setEnabled(true);
            } else {
                textView2.setEnabled(false);
            }
            // The cast holds because the button was inflated against b_3; the top margin is
            // whatever m.a(10.0f) returns.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView2.getLayoutParams();
            layoutParams.topMargin = com.qiyukf.unicorn.n.m.a(10.0f);
            this.b_3.addView(textView2, layoutParams);
        }
    }
}
