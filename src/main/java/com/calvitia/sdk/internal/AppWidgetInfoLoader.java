/*
 * Builds an AppWidgetProviderInfo from a provider's XML meta-data resource. It opens the resource
 * named by metaName, moves to the first start tag, requires that tag to be appwidget-provider,
 * then reads its attributes through framework styleable indices fetched by the Ref_R reflection
 * wrappers. Attributes added in newer platform levels are read only when AndroidVersionCompat
 * reports that level, and otherwise keep their defaults. Missing meta-data, a wrong root tag or
 * any exception all produce a logged warning and a null result.
 */
package com.calvitia.sdk.internal;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.appwidget.Ref_AppWidgetProviderInfo;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;

import org.xmlpull.v1.XmlPullParser;

public class AppWidgetInfoLoader {
    private static final String LOG_TAG = "AppWidgetManager";

    public static final String PREVIEW_TAG = "appWidgetPreview";

    /**
     * Each call returns a new info object. The try-with-resources closes the parser on every exit,
     * including the two early null returns.
     */
    public static AppWidgetProviderInfo loadAppWidgetInfo(Context context, ActivityInfo activityInfo, String metaName) {
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser parser = activityInfo.loadXmlMetaData(pm, metaName)) {
            if (parser == null) {
                AppLogger.wt(LOG_TAG, "No " + metaName + " meta-data for AppWidget provider '" + componentName + '\'');
                return null;
            }
            // The attribute set reads whichever tag the parser currently sits on, so
            // obtainAttributes must run after the loop below has moved the parser to the root tag.
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // Skip ahead to the first start tag or the end of the document.
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

            // If the loop stops at END_DOCUMENT, as with an empty resource, getName returns null,
            // so this check also rejects documents with no tags.
            if (!"appwidget-provider".equals(parser.getName())) {
                AppLogger.wt(LOG_TAG, "Meta-data does not start with appwidget-provider tag" + " for AppWidget provider " + componentName);
                return null;
            }
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = componentName;
            // The activity info is stored through the reflection wrapper instead of a direct field
            // assignment.
            Ref_AppWidgetProviderInfo.providerInfo.set(info, activityInfo);

            // The TypedArray must be recycled once all attributes are read; that happens just
            // before the return.
            TypedArray sa = context.getResources().obtainAttributes(attrs, Ref_R.styleable.AppWidgetProviderInfo.get());
            TypedValue widthValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minWidth.get());
            // Stores the raw data word of the TypedValue, not a resolved pixel size; for a
            // dimension that word still carries its unit encoding. An absent attribute gives 0.
            info.minWidth = widthValue != null ? widthValue.data : 0;
            TypedValue heightValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minHeight.get());
            info.minHeight = heightValue != null ? heightValue.data : 0;
            TypedValue resizeWidthValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeWidth.get());
            // Without an explicit resize minimum, the matching minimum size is used instead; for
            // example, a minWidth word of 40 with no minResizeWidth gives minResizeWidth 40. For
            // this reason minWidth and minHeight must be assigned first.
            info.minResizeWidth = resizeWidthValue != null ? resizeWidthValue.data : info.minWidth;
            TypedValue resizeHeightValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeHeight.get());
            info.minResizeHeight = resizeHeightValue != null ? resizeHeightValue.data : info.minHeight;
            // Below S, the maximum resize sizes and target cell counts keep the values the new
            // info object starts with.
            if (AndroidVersionCompat.isS()) {
                TypedValue maxResizeWidthValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeWidth.get());
                info.maxResizeWidth = maxResizeWidthValue != null ? maxResizeWidthValue.data : 0;
                TypedValue maxResizeHeightValue = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeHeight.get());
                info.maxResizeHeight = maxResizeHeightValue != null ? maxResizeHeightValue.data : 0;
                info.targetCellWidth = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_targetCellWidth.get(), 0);
                info.targetCellHeight = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_targetCellHeight.get(), 0);
            }
            info.updatePeriodMillis = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_updatePeriodMillis.get(), 0);
            info.initialLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_initialLayout.get(), 0);
            info.initialKeyguardLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_initialKeyguardLayout.get(), 0);
            // The configure string is used as given as the class name and is paired with the
            // provider's own package.
            String className = sa.getString(Ref_R.styleable.AppWidgetProviderInfo_configure.get());
            if (className != null) {
                info.configure = new ComponentName(componentName.getPackageName(), className);
            }
            // The label comes from the activity's label, not from the XML.
            info.label = activityInfo.loadLabel(pm).toString();
            info.icon = activityInfo.getIconResource();
            info.previewImage = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_previewImage.get(), 0);
            if (AndroidVersionCompat.isS()) {
                info.previewLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_previewLayout.get(), 0);
            }
            // An absent auto-advance view id gives -1, not 0.
            info.autoAdvanceViewId = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_autoAdvanceViewId.get(), -1);
            info.resizeMode = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_resizeMode.get(), AppWidgetProviderInfo.RESIZE_NONE);
            // Missing resize mode and category default to RESIZE_NONE and the home-screen
            // category.
            info.widgetCategory = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_widgetCategory.get(), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
            if (AndroidVersionCompat.isPie()) {
                info.widgetFeatures = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_widgetFeatures.get(), 0);
                info.descriptionRes = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_description.get(), 0);
            }
            sa.recycle();
            return info;
        } catch (Exception e) {
            AppLogger.wt(LOG_TAG, "XML parsing failed for AppWidget provider " + componentName, e);
            return null;
        }
    }
}
