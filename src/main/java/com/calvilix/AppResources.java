package com.calvilix;

import cn.mochi.box.R;

/**
 * The resources the calvilix screens use, by the names they use them under. They all live in the
 * app's resources (cn.mochi.box.R); each constant is the id of the resource of the same name.
 */
public final class AppResources {
    private AppResources() {
    }

    /** Layouts of the sample dialogs and lists. */
    public static final class LayoutRes {
        private LayoutRes() {
        }

        public static final int sample_dialog_file_selector = R.layout.sample_dialog_file_selector;
        public static final int sample_dialog_installed = R.layout.sample_dialog_installed;
        public static final int sample_dialog_material_loading = R.layout.sample_dialog_material_loading;
        public static final int sample_fragment_files = R.layout.sample_fragment_files;
        public static final int sample_item_file = R.layout.sample_item_file;
        public static final int sample_item_installed = R.layout.sample_item_installed;
    }

    /** Ids of the views of the sample dialogs and fragments. */
    public static final class IdRes2 {
        private IdRes2() {
        }

        public static final int check_box = R.id.check_box;
        public static final int content_layout = R.id.content_layout;
        public static final int empty_text = R.id.empty_text;
        public static final int files_progress = R.id.files_progress;
        public static final int frame_container = R.id.frame_container;
        public static final int info_text = R.id.info_text;
        public static final int installed_progress = R.id.installed_progress;
        public static final int recycler_view = R.id.recycler_view;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
    }

    /** Ids of the views of the sample list items. */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int app_icon = R.id.app_icon;
        public static final int app_name = R.id.app_name;
        public static final int app_size = R.id.app_size;
        public static final int app_version = R.id.app_version;
        public static final int file_icon = R.id.file_icon;
        public static final int file_item_layout = R.id.file_item_layout;
        public static final int file_name = R.id.file_name;
        public static final int file_size = R.id.file_size;
        public static final int file_thumbnail = R.id.file_thumbnail;
    }

    /** Drawables of the file list. */
    public static final class Drawables {
        private Drawables() {
        }

        public static final int ic_file = R.drawable.ic_file;
        public static final int ic_folder = R.drawable.ic_folder;
    }
}
