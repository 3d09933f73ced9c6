/*
 * Shows one fixed layout when created and keeps a per-instance map from view id to view. The
 * constructor creates the map, findCachedView fills it lazily and clearViewCache empties it.
 */
package com.lansarix.utils.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.utils.ResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorActivity extends AppCompatActivity {

    /**
     * Insertion-ordered map from resource id to the view found for that id. It holds only non-null
     * lookup results.
     */
    @NotNull
    public Map<Integer, View> viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.LAYOUT_VIEW);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id, caching it after the first successful lookup.
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            // A failed lookup is not stored, so a missing id is searched again on every call.
            if (view != null) {
                cache.put(id, view);
                return view;
            } else {
                return null;
            }
        } else {
            return view;
        }
    }

    public ErrorActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }
}
