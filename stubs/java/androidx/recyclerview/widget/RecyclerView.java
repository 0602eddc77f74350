// Stand-in for androidx.recyclerview RecyclerView: a LinearLayout that shows one item view per
// adapter position, built through the adapter's onCreateViewHolder/onBindViewHolder and rebuilt on
// every notifyDataSetChanged. Items do not scroll; all of them are laid out. The LayoutManager
// decides the orientation (LinearLayoutManager) or lays the items out itself (see LayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean rebuilding;
    private boolean rebuildAgain;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
            if (layout instanceof LinearLayoutManager) {
                setOrientation(((LinearLayoutManager) layout).getOrientation());
            }
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        if (this.adapter != null && !this.adapter.views.contains(this)) {
            this.adapter.views.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Every item is laid out at once, so there is nothing to scroll to. */
    public void scrollToPosition(int position) {
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return findViewHolderForLayoutPosition(position);
    }

    /** Drops all item views and creates and binds one per adapter position. */
    void rebuild() {
        if (rebuilding) {
            rebuildAgain = true;
            return;
        }
        rebuilding = true;
        try {
            do {
                rebuildAgain = false;
                removeAllViews();
                holders.clear();
                if (adapter == null) {
                    break;
                }
                int count = adapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    ViewHolder holder = adapter.build(this, i);
                    if (holder.itemView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                    }
                    holders.add(holder);
                    addView(holder.itemView);
                }
            } while (rebuildAgain);
        } finally {
            rebuilding = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = layoutManager == null ? null : layoutManager.measure(this, widthMeasureSpec, heightMeasureSpec);
        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(size[0], size[1]);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null || !layoutManager.layout(this)) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }

        ViewHolder build(RecyclerView parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    /**
     * Decides how the items are placed. A manager that places items itself overrides
     * measure/layout (stand-in hooks); the default leaves it to the LinearLayout.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Returns {width, height} after measuring the item views, or null to stack them. */
        protected int[] measure(RecyclerView parent, int widthMeasureSpec, int heightMeasureSpec) {
            return null;
        }

        /** Places the item views and returns true, or returns false to stack them. */
        protected boolean layout(RecyclerView parent) {
            return false;
        }
    }
}
