/*
 * Builds a text view's background and text colors from XML attributes. applyAttributes reads the
 * attributes once. It fills the cornerRadius and strokeWidth fields, which applyCornerRadii and
 * applyLayerInsets then read. It wraps a normal GradientDrawable, plus an optional pressed one,
 * each in a LayerDrawable, and puts them into a StateListDrawable keyed on pressed, or on selected
 * in selection mode. An optional icon replaces the text with an image span, and setting both text
 * colors makes the view clickable with a color state list.
 */
package com.jw.pollutionsupervision.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jw.pollutionsupervision.R;

public class CustomTextView extends AppCompatTextView {

    public int cornerRadius;
    public int strokeWidth;
    public GradientDrawable normalDrawable;
    public GradientDrawable pressedDrawable;
    public StateListDrawable stateDrawable;

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context) {
        super(context);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by position in the CustomTextView styleable array, so each index
        // must match that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        // 获取自定义属性和默认值
        int backgroundColor = a.getColor(8, Color.TRANSPARENT);
        cornerRadius = a.getDimensionPixelSize(11, 0);

        int cornerRadiusTopLeft = a.getDimensionPixelSize(3, 0);
        int cornerRadiusBottomLeft = a.getDimensionPixelSize(2, 0);
        int cornerRadiusTopRight = a.getDimensionPixelSize(13, 0);
        int cornerRadiusBottomRight = a.getDimensionPixelSize(12, 0);
        strokeWidth = a.getDimensionPixelSize(16, 0);
        int strokeColor = a.getColor(15, Color.TRANSPARENT);
        int pressedColor = a.getColor(10, Color.TRANSPARENT);
        int backgroundNormalColor = a.getColor(9, Color.TRANSPARENT);
        int backgroundPressedColor = a.getColor(14, Color.TRANSPARENT);

        boolean selectedEnabled = a.getBoolean(1, false);

        // 读取各边内缩的属性值
        boolean isOnlyStrokeRight  = a.getBoolean(6, false);
        boolean isOnlyStrokeTop  = a.getBoolean(7, false);
        boolean isOnlyStrokeLeft  = a.getBoolean(5, false);
        boolean isOnlyStrokeBottom  = a.getBoolean(4, false);

        // 读取图标资源
        Drawable icon = a.getDrawable(0);



        a.recycle();

        stateDrawable = new StateListDrawable();

        // 创建Drawable并设置背景属性
        normalDrawable = new GradientDrawable();
        pressedDrawable = new GradientDrawable();

        // Without a pressed color only the default entry is added, so the background does not
        // change with state.
        if (pressedColor != Color.TRANSPARENT) {
            pressedDrawable.setColor(pressedColor);
            pressedDrawable.setStroke(strokeWidth, strokeColor);
            applyCornerRadii(pressedDrawable, cornerRadiusTopLeft, cornerRadiusBottomLeft, cornerRadiusBottomRight, cornerRadiusTopRight);
            // 按下状态下的 LayerDrawable
            LayerDrawable pressedLayerDrawable = new LayerDrawable(new Drawable[]{pressedDrawable});
            applyLayerInsets(pressedLayerDrawable, 0, isOnlyStrokeLeft, isOnlyStrokeRight, isOnlyStrokeTop, isOnlyStrokeBottom);

            // In selection mode the pressed look follows state_selected, so it stays while the
            // view is selected instead of only during a touch.
            if (selectedEnabled) {
                stateDrawable.addState(new int[]{android.R.attr.state_selected}, pressedLayerDrawable);
            } else {
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedLayerDrawable);
            }
        }
        normalDrawable.setColor(backgroundColor);
        // 设置边框属性
        normalDrawable.setStroke(strokeWidth, strokeColor);
        applyCornerRadii(normalDrawable, cornerRadiusTopLeft, cornerRadiusBottomLeft, cornerRadiusBottomRight, cornerRadiusTopRight);

        LayerDrawable normalDrawableNew = new LayerDrawable(new Drawable[]{normalDrawable});
        applyLayerInsets(normalDrawableNew, 0, isOnlyStrokeLeft, isOnlyStrokeRight, isOnlyStrokeTop, isOnlyStrokeBottom);

        // A StateListDrawable uses the first matching entry, and the empty set matches anything,
        // so this default must be added after the pressed or selected entry.
        stateDrawable.addState(new int[]{}, normalDrawableNew); // 默认状态

        // 设置背景Drawable
        setBackgroundDrawable(stateDrawable);

        // 设置图标
        if (icon != null) {
            ImageSpan imageSpan = new ImageSpan(getContext(), ((BitmapDrawable) icon).getBitmap());
            // The span covers all six placeholder characters with the bitmap and replaces any text
            // set from XML; the drawable must be a BitmapDrawable for the cast above.
            SpannableString spannableString = new SpannableString("[icon]");
            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }

        // 根据 normalTextColor 和 pressedTextColor 设置文字颜色
        if (backgroundNormalColor != Color.TRANSPARENT && backgroundPressedColor != Color.TRANSPARENT) {
            setClickable(true);
            ColorStateList colorStateList = null;
            if (selectedEnabled) {
                colorStateList = new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                        new int[]{backgroundPressedColor, backgroundNormalColor}
                );
            } else {
                // Selected is checked first, then pressed, then the empty fallback; both states
                // map to backgroundPressedColor.
                colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[]{android.R.attr.state_pressed},
                                new int[]{}
                        },
                        new int[]{backgroundPressedColor, backgroundPressedColor, backgroundNormalColor}
                );
            }

            // 设置文本颜色
            setTextColor(colorStateList);
        } else {
            // Touches do not put a non-clickable view in the pressed state, so a pressed
            // background entry reacts only if the view becomes clickable elsewhere, for example
            // through a click listener.
            setClickable(false);
        }
    }

    /**
     * A nonzero cornerRadius wins; otherwise per-corner radii apply only if at least one is
     * nonzero, and all zeros leave the drawable unchanged. GradientDrawable takes x,y pairs
     * clockwise from the top-left, so topLeft 8 alone gives {8,8,0,0,0,0,0,0}; the parameter order
     * here differs from that array order.
     */
    public final void applyCornerRadii(GradientDrawable drawable, int topLeft, int bottomLeft, int bottomRight, int topRight) {
        if (cornerRadius != 0) {
            drawable.setCornerRadius(cornerRadius);
        } else if (topLeft != 0 || bottomLeft != 0 || topRight != 0 || bottomRight != 0) {
            drawable.setCornerRadii(new float[]{
                    topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
            });
        }
    }

    /**
     * Each flagged side gets an inset of -strokeWidth, stretching the layer that far past the
     * view's edge so that side's stroke lies outside the background area; with strokeWidth 2 and
     * only isTop set, the insets are 0, -2, 0, 0.
     */
    public final void applyLayerInsets(LayerDrawable layerDrawable, int index, boolean isLeft, boolean isRight, boolean isTop, boolean isBottom) {
        int leftInset = isLeft ? -strokeWidth : 0;
        int topInset = isTop ? -strokeWidth : 0;
        int rightInset = isRight ? -strokeWidth : 0;
        int bottomInset = isBottom ? -strokeWidth : 0;

        layerDrawable.setLayerInset(index, leftInset, topInset, rightInset, bottomInset);
    }

    // 动态设置背景颜色
    public void setSolidColor(int backgroundColor) {
        // Installs the recolored normal drawable directly in place of the state list, so pressed
        // or selected backgrounds and the layer insets stop applying.
        normalDrawable.setColor(backgroundColor);
        setBackgroundDrawable(normalDrawable);
    }


    // 这个是设置切换的文字图标
    public void setTextDrawable(int iconResId) {
        // An id of 0 leaves the text as it is.
        if (iconResId != 0) {

            BitmapDrawable iconDrawable = (BitmapDrawable) getResources().getDrawable(iconResId);
            ImageSpan imageSpan = new ImageSpan(getContext(), iconDrawable.getBitmap());
            SpannableString spannableString = new SpannableString("[icon]");
            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }
}
