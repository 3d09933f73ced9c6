/*
 * Holds resource ids as int literals grouped into nested classes by kind: strings, styles, a
 * dimension, a mipmap icon, layouts and view ids. They are compile-time constants written as plain
 * numbers, not references to generated resource fields, so they keep exactly the values written
 * here whatever ids the build assigns. Every class has a private constructor, so each one serves
 * only as a holder of constants.
 */
package com.lansarix.utils;

/**
 * 存放 dimen、id、layout、mipmap、string、style 资源 id
 */
public final class ResourceIds {

    /**
     * The private constructor, repeated in each nested class, keeps these holders from being
     * instantiated.
     */
    private ResourceIds() {}

    public static final class StringRes2 {
        /**
         * Each value is used exactly as written; the positional names say nothing about which
         * resource a value refers to.
         */
        public static final int STRING_ONE = 2131886136;
        public static final int STRING_TWO = 2131886137;
        public static final int STRING_THREE = 2131886138;
        public static final int STRING_FOUR = 2131886231;
        public static final int STRING_FIVE = 2131886243;
        public static final int STRING_SIX = 2131886324;
        public static final int STRING_SEVEN = 2131886330;

        private StringRes2() {}
    }

    public static final class StyleRes2 {

        public static final int STYLE_ONE = 2131952255;

        public static final int STYLE_TWO = 2131952256;

        public static final int STYLE_THREE = 2131952257;

        private StyleRes2() {}
    }

    public static final class Dimen {

        public static final int ITEM_HEIGHT = 2131165339;

        private Dimen() {}
    }

    public static final class Mipmap {

        public static final int ICON_APP = 2131689472;

        private Mipmap() {}
    }

    public static final class Layout {

        public static final int LAYOUT_VIEW = 2131492977;

        public static final int LAYOUT_DIALOG = 2131492930;

        public static final int LAYOUT_LIST = 2131492939;

        public static final int LAYOUT_ITEM = 2131492903;

        public static final int LAYOUT_MAIN = 2131492924;

        private Layout() {}
    }

    public static final class Id {

        public static final int ID_ROOT = 2131297011;

        public static final int ID_IMAGE = 2131296688;
        public static final int ID_TITLE = 2131296982;
        public static final int ID_BUTTON = 2131296303;
        public static final int ID_TAB = 2131297267;
        public static final int ID_ICON = 2131296428;
        public static final int ID_TEXT = 2131297268;
        public static final int ID_LABEL = 2131296718;

        public static final int ID_LIST = 2131296972;
        public static final int ID_ACTION_BAR = 2131296284;

        public static final int ID_CONTAINER = 2131296360;
        public static final int ID_CONTENT = 2131296361;

        public static final int ID_HEADER = 2131297132;

        public static final int ID_FOOTER = 2131297145;

        private Id() {}
    }

}
