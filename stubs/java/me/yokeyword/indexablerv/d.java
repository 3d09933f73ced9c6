/*
 * Stand-in for the IndexableRecyclerView library's indexable adapter (not served by any Maven
 * registry), under the short name d the app imports it by: own small replacement with only the
 * members this project overrides and calls. It makes the views of an IndexableLayout: the title
 * row of each index and the content row of each entity, and holds the entities to show.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class d<T extends IndexableEntity> {
    private final List<T> data = new ArrayList<>();
    private Runnable onDataChanged;

    /** Binds the content row of entity. */
    public abstract void j(RecyclerView.ViewHolder holder, T entity);

    /** Binds the title row of the index indexTitle. */
    public abstract void k(RecyclerView.ViewHolder holder, String indexTitle);

    /** Creates a content row. */
    public abstract RecyclerView.ViewHolder l(ViewGroup parent);

    /** Creates a title row. */
    public abstract RecyclerView.ViewHolder m(ViewGroup parent);

    /** The entities to show; the layout shows them after notifyDataChanged. */
    public void setData(List<T> datas) {
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
    }

    /** Tells the layout the entities changed. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    List<T> getItems() {
        return data;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
