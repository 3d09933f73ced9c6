package com.calvitia.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mochi.box.R;

/**
 * The title bar of the app's screens (layout view_title_top): a back button, the title and a menu
 * button that shows only when showMenu is set. Clicks go to the TitleTopAction; without one, back
 * finishes the screen.
 */
public class TitleTopView extends RelativeLayout {

    public interface TitleTopAction {
        void onMenuClick();

        void onBackClick();
    }

    private final ImageView imgBack;
    private final ImageView ivRight;
    private final TextView tvRight;
    private final TextView tvTitle;
    private boolean showMenu;
    private TitleTopAction titleTopAction;

    public TitleTopView(Context context) {
        this(context, null);
    }

    public TitleTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_title_top, this, true);
        imgBack = findViewById(R.id.img_back);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleTopView);
        String title = a.getString(R.styleable.TitleTopView_title_top_text);
        String menuText = a.getString(R.styleable.TitleTopView_title_top_menu_text);
        boolean menu = a.getBoolean(R.styleable.TitleTopView_title_top_show_menu, false);
        a.recycle();

        tvTitle.setText(title);
        tvRight.setText(menuText);
        setShowMenu(menu);

        imgBack.setOnClickListener(v -> {
            if (titleTopAction != null) {
                titleTopAction.onBackClick();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        OnClickListener menuClick = v -> {
            if (titleTopAction != null) {
                titleTopAction.onMenuClick();
            }
        };
        ivRight.setOnClickListener(menuClick);
        tvRight.setOnClickListener(menuClick);
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }

    public String getTitleStr() {
        return tvTitle.getText().toString();
    }

    public boolean getShowMenu() {
        return showMenu;
    }

    /**
     * Shows or hides the menu button (the text one only when it has a text).
     */
    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        ivRight.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        boolean hasText = tvRight.getText() != null && tvRight.getText().length() > 0;
        tvRight.setVisibility(showMenu && hasText ? View.VISIBLE : View.GONE);
    }

    public void setTitleTopAction(TitleTopAction titleTopAction) {
        this.titleTopAction = titleTopAction;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
