package com.lansarix.uilibrary;

/**
 * The layout, view id and styleable ids this library reads, each pointing at the value aapt
 * generates in the app's R.
 */
public final class ResourceIds {

    private ResourceIds() {}

    public static final class LayoutIds {
        public static final int activityShape = cn.mochi.box.R.layout.activity_shape;
        public static final int activityWikiWeb = cn.mochi.box.R.layout.activity_wiki_web;
        public static final int dialogBaseCenter = cn.mochi.box.R.layout.dialog_base_center;
        public static final int tipDialog = cn.mochi.box.R.layout.dialog_tip;
        public static final int activity_ui = cn.mochi.box.R.layout.activity_ui;

        private LayoutIds() {}
    }

    public static final class ViewIds {
        public static final int backLayout = cn.mochi.box.R.id.back_layout;
        public static final int contentLayout = cn.mochi.box.R.id.content_layout;
        public static final int loadingIcon = cn.mochi.box.R.id.loading_icon;
        public static final int shapeGradientLayout = cn.mochi.box.R.id.shape_gradient_layout;
        public static final int shapeRoundLayout = cn.mochi.box.R.id.shape_round_layout;
        public static final int cornerBottomRightLayout = cn.mochi.box.R.id.corner_bottom_right_layout;
        public static final int cornerBottomLeftLayout = cn.mochi.box.R.id.corner_bottom_left_layout;
        public static final int shapeRectLayout = cn.mochi.box.R.id.shape_rect_layout;
        public static final int shapeDashLayout = cn.mochi.box.R.id.shape_dash_layout;
        public static final int shapeShadowTop = cn.mochi.box.R.id.shape_shadow_top;
        public static final int shapeShadowBottom = cn.mochi.box.R.id.shape_shadow_bottom;
        public static final int cornerTopRightLayout = cn.mochi.box.R.id.corner_top_right_layout;
        public static final int cornerTopLeftLayout0 = cn.mochi.box.R.id.corner_top_left_layout0;
        public static final int shapeStrokeLayout = cn.mochi.box.R.id.shape_stroke_layout;
        public static final int shapeShadowLeft = cn.mochi.box.R.id.shape_shadow_left;
        public static final int roundTitle = cn.mochi.box.R.id.round_title;
        public static final int roundSubtitle = cn.mochi.box.R.id.round_subtitle;
        public static final int strokeTitle = cn.mochi.box.R.id.stroke_title;
        public static final int shapeOvalLayout = cn.mochi.box.R.id.shape_oval_layout;
        public static final int shapeShadowRight = cn.mochi.box.R.id.shape_shadow_right;
        public static final int webView = cn.mochi.box.R.id.web_view;
        public static final int progressBar = cn.mochi.box.R.id.progress_bar;
        public static final int centerRootLayout = cn.mochi.box.R.id.center_root_layout;
        public static final int tipTextView = cn.mochi.box.R.id.tip_text_view;
        public static final int download_progress_view = cn.mochi.box.R.id.download_progress_view;

        private ViewIds() {}
    }

    public static final class Styleable {
        public static final int[] NumberEditText = cn.mochi.box.R.styleable.NumberEditText;
        public static final int NumberEditText_maxNum = cn.mochi.box.R.styleable.NumberEditText_maxNum;
        public static final int NumberEditText_minNum = cn.mochi.box.R.styleable.NumberEditText_minNum;
        public static final int NumberEditText_defaultNum = cn.mochi.box.R.styleable.NumberEditText_defaultNum;

        public static final int[] ShadowLayout = cn.mochi.box.R.styleable.ShadowLayout;
        public static final int ShadowLayout_hl_cornerRadius = cn.mochi.box.R.styleable.ShadowLayout_hl_cornerRadius;
        public static final int ShadowLayout_hl_shadowLimit = cn.mochi.box.R.styleable.ShadowLayout_hl_shadowLimit;
        public static final int ShadowLayout_hl_shadowColor = cn.mochi.box.R.styleable.ShadowLayout_hl_shadowColor;
        public static final int ShadowLayout_hl_shadowOffsetX = cn.mochi.box.R.styleable.ShadowLayout_hl_shadowOffsetX;
        public static final int ShadowLayout_hl_shadowOffsetY = cn.mochi.box.R.styleable.ShadowLayout_hl_shadowOffsetY;
        public static final int ShadowLayout_hl_layoutBackground = cn.mochi.box.R.styleable.ShadowLayout_hl_layoutBackground;
        public static final int ShadowLayout_hl_strokeColor = cn.mochi.box.R.styleable.ShadowLayout_hl_strokeColor;
        public static final int ShadowLayout_hl_strokeWidth = cn.mochi.box.R.styleable.ShadowLayout_hl_strokeWidth;

        public static final int[] GeneralRoundConstraintLayout = cn.mochi.box.R.styleable.GeneralRoundConstraintLayout;
        public static final int GeneralRoundConstraintLayout_round_corner_radius = cn.mochi.box.R.styleable.GeneralRoundConstraintLayout_round_corner_radius;
        public static final int GeneralRoundConstraintLayout_round_stroke_color = cn.mochi.box.R.styleable.GeneralRoundConstraintLayout_round_stroke_color;
        public static final int GeneralRoundConstraintLayout_round_stroke_width = cn.mochi.box.R.styleable.GeneralRoundConstraintLayout_round_stroke_width;

        public static final int[] GeneralRoundRelativeLayout = cn.mochi.box.R.styleable.GeneralRoundRelativeLayout;
        public static final int GeneralRoundRelativeLayout_round_corner_radius = cn.mochi.box.R.styleable.GeneralRoundRelativeLayout_round_corner_radius;
        public static final int GeneralRoundRelativeLayout_round_stroke_color = cn.mochi.box.R.styleable.GeneralRoundRelativeLayout_round_stroke_color;
        public static final int GeneralRoundRelativeLayout_round_stroke_width = cn.mochi.box.R.styleable.GeneralRoundRelativeLayout_round_stroke_width;

        public static final int[] XBanner = cn.mochi.box.R.styleable.XBanner;
        public static final int XBanner_isAutoPlay = cn.mochi.box.R.styleable.XBanner_isAutoPlay;
        public static final int XBanner_AutoPlayTime = cn.mochi.box.R.styleable.XBanner_AutoPlayTime;

        private Styleable() {}
    }
}
