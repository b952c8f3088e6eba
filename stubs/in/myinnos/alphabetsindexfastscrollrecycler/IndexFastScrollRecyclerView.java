// Stand-in for the alphabetsindexfastscrollrecycler library (in.myinnos): a RecyclerView with a letter index bar.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When the adapter is a SectionIndexer, draws its sections top to bottom in a bar along the
 * right edge; touching a letter scrolls to getPositionForSection. Width in dp, text size in sp.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barWidth;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setIndexTextSize(12);
        setIndexbarWidth(20);
    }

    public void setIndexBarColor(int colorResId) {
        barPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    public void setIndexBarStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarTextColor(int colorResId) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    public void setIndexTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setIndexbarWidth(float dp) {
        barWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    private Object[] sections() {
        return getAdapter() instanceof SectionIndexer ? ((SectionIndexer) getAdapter()).getSections() : new Object[0];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float left = getWidth() - barWidth;
        // The index bar here spans the view's full height with square corners; the library's own
        // bar is inset by a margin and drawn with rounded corners.
        canvas.drawRect(left, 0, getWidth(), getHeight(), barPaint);
        canvas.drawRect(left, 0, getWidth(), getHeight(), strokePaint);
        float rowHeight = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            float baseline = rowHeight * i + (rowHeight - textPaint.ascent() - textPaint.descent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), left + barWidth / 2, baseline, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return onIndexBar(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onIndexBar(event) || super.onTouchEvent(event);
    }

    private boolean onIndexBar(MotionEvent event) {
        Object[] sections = sections();
        if (sections.length == 0 || event.getX() < getWidth() - barWidth) {
            return false;
        }
        int section = (int) (event.getY() * sections.length / getHeight());
        section = Math.max(0, Math.min(section, sections.length - 1));
        // Touching the bar in this stub only scrolls the list; the library also shows a large
        // preview of the touched letter while the finger is on the bar.
        scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
        return true;
    }
}
