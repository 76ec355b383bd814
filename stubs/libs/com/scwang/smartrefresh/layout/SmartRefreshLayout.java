/*
 * Stand-in for the SmartRefreshLayout 1.0 library (com.scwang.smartrefresh:SmartRefreshLayout,
 * package com.scwang.smartrefresh.layout), written for this project.
 * A ViewGroup around one content view (usually a RecyclerView). Pulling the content down while it
 * is at its top calls the OnRefreshListener; pulling it up while it cannot scroll further down calls
 * the OnLoadmoreListener. A header ("正在刷新...") or footer ("正在加载...") with a spinner shows
 * until finishRefresh / finishLoadmore. After finishLoadmoreWithNoMoreData the footer reads
 * "没有更多数据了" and no further load-more is offered until resetNoMoreData; setEnableLoadmore(false)
 * turns load-more off.
 * A gesture is only offered when its listener is set, and neither while one is still running.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final LinearLayout header;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private final int touchSlop;
    /** How far (px) the finger has to pull before a release starts a refresh or a load-more. */
    private final int triggerDistance;

    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private int state = IDLE;

    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(50);
        header = makeBar(context, "正在刷新...");
        footer = makeBar(context, "正在加载...");
        footerProgress = (ProgressBar) footer.getChildAt(0);
        footerText = (TextView) footer.getChildAt(1);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        updateBars();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || onRefreshListener == null) {
            return false;
        }
        state = REFRESHING;
        updateBars();
        onRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (state != IDLE || !canLoadmore()) {
            return false;
        }
        state = LOADING;
        updateBars();
        onLoadmoreListener.onLoadmore(this);
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            updateBars();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            updateBars();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        noMoreData = true;
        finishLoadmore(true);
        updateBars();
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        updateBars();
        return this;
    }

    private boolean canLoadmore() {
        return enableLoadmore && !noMoreData && onLoadmoreListener != null;
    }

    private void updateBars() {
        boolean loading = state == LOADING;
        header.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        footer.setVisibility(loading || (noMoreData && enableLoadmore) ? VISIBLE : GONE);
        footerProgress.setVisibility(loading ? VISIBLE : GONE);
        footerText.setText(loading ? "正在加载..." : "没有更多数据了");
    }

    private LinearLayout makeBar(Context context, String text) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(0, dp(12), 0, dp(12));
        bar.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(dp(8), 0, 0, 0);
        bar.addView(label);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    /** The wrapped view: the first child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private int pullDirection(float dy) {
        View content = content();
        if (state != IDLE || content == null) {
            return 0;
        }
        if (dy > touchSlop && onRefreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadmore() && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(dy);
                }
                if (dragDirection != 0 && content != null) {
                    content.setTranslationY((dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && dragDirection > 0 && dy >= triggerDistance) {
                    autoRefresh();
                } else if (released && dragDirection < 0 && -dy >= triggerDistance) {
                    autoLoadmore();
                }
                dragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int used = paddingV;
        for (View bar : new View[]{header, footer}) {
            if (bar.getVisibility() != GONE) {
                measureChild(bar, widthMeasureSpec, heightMeasureSpec);
                used += bar.getMeasuredHeight();
            }
        }
        int contentWidth = 0;
        int contentHeight = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, paddingH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, used, lp.height));
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(Math.max(contentWidth + paddingH, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight + used, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        // The header is laid out as a row above the content, which is pushed down while
        // refreshing. The real library instead reveals its header by moving the content.
        if (header.getVisibility() != GONE) {
            header.layout(left, top, right, top + header.getMeasuredHeight());
            top += header.getMeasuredHeight();
        }
        if (footer.getVisibility() != GONE) {
            footer.layout(left, bottom - footer.getMeasuredHeight(), right, bottom);
        }
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
