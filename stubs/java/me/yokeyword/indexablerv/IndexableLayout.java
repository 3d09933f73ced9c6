/*
 * Stand-in for the IndexableRecyclerView library's IndexableLayout (not served by any Maven
 * registry): own small replacement with only the members this project calls. A list of entities
 * grouped under index titles (the first letter A-Z of each entity's index text, "#" for the rest)
 * with an index bar at the right edge; touching a letter of the bar scrolls to its title.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {
    private static final String OTHER_INDEX = "#";
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private d<? extends IndexableEntity> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        int barWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        addView(indexBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("rawtypes")
    public d getAdapter() {
        return adapter;
    }

    /** Shows the adapter's entities, and shows them again on each notifyDataChanged. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(d adapter) {
        if (this.adapter != null) {
            this.adapter.setOnDataChanged(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::rebuild);
        }
        rebuild();
    }

    private static String indexOf(IndexableEntity entity) {
        String text = entity.getFieldIndexBy();
        if (text == null || text.isEmpty()) {
            return OTHER_INDEX;
        }
        String first = text.substring(0, 1).toUpperCase(Locale.ROOT);
        char c = first.charAt(0);
        return c >= 'A' && c <= 'Z' ? first : OTHER_INDEX;
    }

    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        List<String> indexes = new ArrayList<>();
        if (adapter != null) {
            List<? extends IndexableEntity> entities = new ArrayList<>(adapter.getItems());
            List<Row> sorted = new ArrayList<>();
            for (IndexableEntity entity : entities) {
                sorted.add(new Row(indexOf(entity), entity));
            }
            // A-Z first, "#" last; within an index, by the index text.
            Collections.sort(sorted, (a, b) -> {
                boolean aOther = OTHER_INDEX.equals(a.index);
                boolean bOther = OTHER_INDEX.equals(b.index);
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                int byIndex = a.index.compareTo(b.index);
                if (byIndex != 0) {
                    return byIndex;
                }
                String at = a.entity.getFieldIndexBy();
                String bt = b.entity.getFieldIndexBy();
                return String.valueOf(at).compareToIgnoreCase(String.valueOf(bt));
            });
            String current = null;
            for (Row row : sorted) {
                if (!row.index.equals(current)) {
                    current = row.index;
                    indexes.add(current);
                    rows.add(new Row(current, null));
                }
                rows.add(row);
            }
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
        indexBar.setIndexes(indexes);
    }

    private void scrollToIndex(String index) {
        List<Row> rows = rowAdapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.entity == null && row.index.equals(index)) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static final class Row {
        final String index;
        final IndexableEntity entity;

        Row(String index, IndexableEntity entity) {
            this.index = index;
            this.entity = entity;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.m(parent) : adapter.l(parent);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.k(holder, row.index);
            } else {
                ((d) adapter).j(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /** The bar of index letters; touching a letter scrolls the list to it. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> indexes = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    context.getResources().getDisplayMetrics()));
        }

        void setIndexes(List<String> indexes) {
            this.indexes = indexes;
            setVisibility(indexes.isEmpty() ? GONE : VISIBLE);
            invalidate();
        }

        private float rowHeight() {
            // Letters keep their natural spacing and sit centred in the bar's height.
            return Math.min(getHeight() / (float) Math.max(1, indexes.size()), paint.getTextSize() * 1.6f);
        }

        private float top() {
            return (getHeight() - rowHeight() * indexes.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = rowHeight();
            float y = top();
            for (String index : indexes) {
                canvas.drawText(index, getWidth() / 2f, y + h / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
                y += h;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int i = (int) ((event.getY() - top()) / rowHeight());
                if (i >= 0 && i < indexes.size()) {
                    scrollToIndex(indexes.get(i));
                }
                return true;
            }
            return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        }
    }
}
