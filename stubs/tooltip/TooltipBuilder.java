// Stand-in for a tooltip library whose name is not known, so no registry can serve it:
// configures and shows a text tooltip in a PopupWindow next to an anchor view.
package tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class TooltipBuilder {

    private final View anchor;
    private Typeface typeface;
    private float textSizeSp = 14f;
    private String text = "";
    private int color = Color.DKGRAY;
    private int cornerDp = 4;
    private Position position = Position.TOP;

    TooltipBuilder(View anchor) {
        this.anchor = anchor;
    }

    public TooltipBuilder typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TooltipBuilder textSize(float sp) {
        this.textSizeSp = sp;
        return this;
    }

    public TooltipBuilder text(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    /** Background colour of the bubble. */
    public TooltipBuilder color(int color) {
        this.color = color;
        return this;
    }

    public TooltipBuilder corner(int radiusDp) {
        this.cornerDp = radiusDp;
        return this;
    }

    public TooltipBuilder position(Position position) {
        this.position = position == null ? Position.TOP : position;
        return this;
    }

    public Tooltip show() {
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(cornerDp * density);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        int padH = Math.round(10 * density);
        int padV = Math.round(6 * density);
        textView.setPadding(padH, padV, padH, padV);
        textView.setBackground(background);

        final PopupWindow popup = new PopupWindow(textView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        final Tooltip tooltip = new Tooltip(popup, text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooltip.dismiss();
            }
        });

        final Position side = position;
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                if (!tooltip.isDismissed() && !popup.isShowing()) {
                    display(popup, side);
                }
            }
        };
        if (anchor.getWindowToken() == null) {
            // Not attached yet: View.post runs the show once the anchor is attached.
            anchor.post(showTask);
        } else {
            try {
                showTask.run();
            } catch (WindowManager.BadTokenException | IllegalStateException e) {
                if (anchor.getWindowToken() != null) {
                    throw e;
                }
                anchor.post(showTask);
            }
        }
        return tooltip;
    }

    private void display(PopupWindow popup, Position side) {
        View content = popup.getContentView();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        boolean rtl = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Position resolved = side;
        if (rtl && side == Position.START) {
            resolved = Position.END;
        } else if (rtl && side == Position.END) {
            resolved = Position.START;
        }

        // showAsDropDown offsets are relative to the anchor's bottom-left corner.
        int x;
        int y;
        switch (resolved) {
            case BOTTOM:
                x = (anchorWidth - width) / 2;
                y = 0;
                break;
            case START:
                x = -width;
                y = -(anchorHeight + height) / 2;
                break;
            case END:
                x = anchorWidth;
                y = -(anchorHeight + height) / 2;
                break;
            case TOP:
            default:
                x = (anchorWidth - width) / 2;
                y = -(anchorHeight + height);
                break;
        }
        popup.showAsDropDown(anchor, x, y);
    }
}
