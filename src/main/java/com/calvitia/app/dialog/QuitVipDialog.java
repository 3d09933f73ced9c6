/*
 * Shows a centered dialog that fills a three-column grid with five feature entries, shows an
 * hours/minutes/seconds countdown, and passes its cancel and continue taps to a QuitVipListener.
 * The CountDownTimer is held in a field so the lifecycle methods can manage it: onCreate starts
 * it, onStop cancels it and clears the field, and onStart starts a new one only when the field is
 * empty and the view binding exists. Both tap handlers do nothing until setListener has been
 * called.
 */
package com.calvitia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.mochi.box.R;
import cn.talbetia.mypackage.utils.TimeUtils;

import com.calvitia.app.V8VmLiteApplication;
import com.calvitia.app.data.ToolsBean;
import com.calvitia.app.databinding.DialogQuitVipPageBinding;
import com.calvitia.app.page.main.fragment.mine.adapter.MineAdapter;
import com.calvitia.app.utils.ScreenUtils;
import com.calvitia.app.utils.ConfigStore;

import java.util.ArrayList;
import java.util.List;

public class QuitVipDialog extends Dialog {

    private Context context;

    public DialogQuitVipPageBinding binding;

    private QuitVipListener listener;

    private MineAdapter adapter;

    /**
     * Backing list for the grid adapter, which is built in the constructor before onCreate adds
     * the five entries.
     */
    private List<ToolsBean> tools = new ArrayList<>();

    public QuitVipDialog(@NonNull Context context) {
        super(context, R.style.myWindowDialogStyle);
        this.context = context;
        adapter = new MineAdapter(tools, context);
    }

    public QuitVipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        adapter = new MineAdapter(tools, context);
        // Only this constructor turns off back-key and outside-touch dismissal; the one-argument
        // constructor keeps the Dialog defaults.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(QuitVipListener listener) {
        this.listener = listener;
    }

    /**
     * Null means no countdown is running; onStart checks this so that a second timer is not
     * started on top of a live one.
     */
    private CountDownTimer timer = null;

    @Override
    protected void onStart() {
        super.onStart();
        // The binding check skips the restart if onStart runs before onCreate has inflated the
        // layout; on the first show, onCreate has already set timer, so nothing is started twice.
        if (timer == null && binding != null) {
            startCountdown(binding.tvHour, binding.tvMinute, binding.tvSecond);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets the next onStart build a timer from the current clock
            // instead of resuming a stale remaining time.
            timer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(context, R.layout.dialog_quit_vip_page, null);
        setContentView(root);
        binding = DialogQuitVipPageBinding.bind(root);

        tools.add(new ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_1), "多开分身"));
        tools.add(new ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_2), ConfigStore.getLocationAlias()));
        tools.add(new ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.dl_app_mock_1), ConfigStore.getModelAlias()));
        tools.add(new ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_4), "去广告"));
        tools.add(new ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_5), "专属客服"));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        startCountdown(binding.tvHour, binding.tvMinute, binding.tvSecond);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
        binding.tvContinuePay.setOnClickListener(this::onConfirmClicked);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is 80% of the screen width: for example, 1080 px gives 864 px, with the float
        // product truncated by the int cast.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void startCountdown(TextView tvHour, TextView tvMinute, TextView tvSecond) {
        // The duration is recomputed on every start from the current time, so reopening the dialog
        // shows the time remaining now, not the time left when it was first shown.
        long total = TimeUtils.timeUntilMidnight(System.currentTimeMillis());
        // Ticks every 1000 ms, and each tick writes the remaining time split into hour, minute and
        // second text.
        timer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hour = TimeUtils.formatHours(millisUntilFinished);
                tvHour.setText(hour);
                String min = TimeUtils.formatMinutes(millisUntilFinished);
                tvMinute.setText(min);
                String second = TimeUtils.formatSeconds(millisUntilFinished);
                tvSecond.setText(second);
            }

            @Override
            public void onFinish() {
                // When the time runs out, all three fields are set to 00.
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            }
        }.start();
    }

    public interface QuitVipListener {
        void onCancel();

        void onConfirm();
    }
}
