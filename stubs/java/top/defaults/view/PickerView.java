/*
 * Stand-in for the picker library's PickerView (top.defaults.view; not served by any Maven
 * registry): own small replacement with only the members this project calls. A vertical
 * scrolling picker of text items; the item that snaps to the middle is the selected one and
 * the listener hears each change of the selected item.
 */
package top.defaults.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends FrameLayout {

    /** An item of the picker: the text it shows. */
    public interface PickerItem {
        String getText();
    }

    /** Hears the item that became selected. */
    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private static final int ITEM_HEIGHT_DP = 40;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final ItemAdapter itemAdapter = new ItemAdapter();
    private final int itemHeight;
    private List<? extends PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<? extends PickerItem> listener;
    private int selectedPosition = -1;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(itemAdapter);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        select(layoutManager.getPosition(snapView));
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no height given, shows five items.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * 5, MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(itemHeight * 5, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding lets the first and the last item reach the middle.
        int pad = Math.max(0, (h - itemHeight) / 2);
        recyclerView.setPadding(0, pad, 0, pad);
        if (selectedPosition >= 0) {
            post(() -> layoutManager.scrollToPositionWithOffset(selectedPosition, 0));
        }
    }

    /** Shows items, selects the first one and tells listener of each selected item from now on. */
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.listener = listener;
        selectedPosition = -1;
        itemAdapter.notifyDataSetChanged();
        setSelectedItemPosition(0);
    }

    /** Selects the item at position and scrolls it to the middle. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(position, 0);
        select(position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void select(int position) {
        if (position < 0 || position >= items.size() || position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            itemAdapter.notifyItemChanged(old);
        }
        itemAdapter.notifyItemChanged(position);
        if (listener != null) {
            ((OnItemSelectedListener) listener).onItemSelected(items.get(position));
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position).getText());
            boolean selected = position == selectedPosition;
            textView.setTextColor(selected ? Color.BLACK : Color.GRAY);
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
