/*
 * Draws a circular base with a round knob and turns drags on it into camera pan-tilt commands.
 * onSizeChanged centers the knob, and onDraw computes outerRadius and knobRadius. handleTouch,
 * driven by onTouchEvent, uses those radii to place the knob and to classify the touch into one of
 * eight directions, which it sends to the listener's onMove2. On release the knob returns to
 * center, HCNetSDK receives a stop command for the activity's current orientation, and that
 * orientation is reset to -1. Touch handling therefore relies on a draw having run first, and on
 * the listener being a MonitorPreviewActivity.
 */
package com.jw.pollutionsupervision.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import core.hik.app.live.PreviewHolder;
import com.logging.util.Logger;

import com.hikvision.netsdk.HCNetSDK;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

/**
 * 圆形旋钮
 */
public class MonitorControllerView extends View {

    /**
     * Size in pixels that onMeasure falls back on when the parent does not fix the size.
     */
    public int defaultWidth; //默认大小
    public int defaultHeight; //默认大小
    public int gradientStartColor; //渐变起始颜色
    public int gradientEndColor; //渐变结束颜色
    public int knobColor; //旋钮抬起状态颜色
    public int circleColor; //底盘正常状态颜色
    public int pressedColor; //旋钮按下状态颜色
    /**
     * Knob size in pixels; the knob is drawn as a circle whose radius is half the smaller of the
     * two.
     */
    public float knobWidth;
    public float knobHeight;

    public Paint circlePaint;
    public Paint knobPaint;
    public OnNavAndSpeedListener listener = null;

    public LinearGradient knobGradient;

    //旋钮抬起或按下状态标记
    public boolean isReleased = true;
    /**
     * Fallback for knobColor when the attribute is absent; DEFAULT_HIGHLIGHT_COLOR is the fallback
     * for pressedColor.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#E1E1E1");
    public static final int DEFAULT_HIGHLIGHT_COLOR = Color.parseColor("#9585C8F4");

    public int viewWidth; //控件宽度
    public int viewHeight; //控件高度
    public float touchX; //旋钮x坐标
    public float touchY; //旋钮y坐标
    public float outerRadius; //外圆半径
    public float knobRadius;
    /**
     * Rounds to the nearest pixel: 150 dp at density 2.0 gives 300.5, truncated to 300.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public MonitorControllerView(Context context) {
        this(context, null);
    }

    public MonitorControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //控件在xml中没有定义宽高对默认值处理
        defaultWidth = dpToPx(context, 150f);
        defaultHeight = dpToPx(context, 150f);

        //设置旋钮渐变的颜色
        gradientStartColor = Color.parseColor("#ffdddddd");
        gradientEndColor = Color.parseColor("#ffffffff");

        // obtainAttributes resolves only the attributes written in XML, without theme or style
        // defaults, and values are read by index in the MonitorControllerView styleable array.
        TypedArray array = getResources().obtainAttributes(attrs,
                R.styleable.MonitorControllerView);

        knobColor = array.getColor(0,
                DEFAULT_BACKGROUND_COLOR);
        // The default 0 is fully transparent, so without this attribute the base circle is
        // invisible.
        circleColor = array.getColor(4, 0);
        pressedColor = array.getColor(2, DEFAULT_HIGHLIGHT_COLOR);
        knobWidth = array.getDimension(3, dpToPx(context, 42f));
        knobHeight = array.getDimension(1, dpToPx(context, 42f));
        array.recycle();

        circlePaint = new Paint();
        knobPaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        knobPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        knobPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //处理wrap_content显示默认大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = defaultWidth;
        } else {
            width = Math.min(defaultWidth, widthSize);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = defaultHeight;
        } else {
            height = Math.min(defaultHeight, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // These sizes are the center reference for drawing and touch handling; halving them is
        // integer division, so a 301 px width gives a center x of 150.
        viewWidth = w;
        viewHeight = h;

        //初始化旋钮位置
        touchX = w / 2;
        touchY = h / 2;

        // Gradient coordinates are in view space, running from (knobWidth/2, knobHeight/2) to
        // (knobWidth-8, knobHeight-8); for an 84 px knob that is (42,42) to (76,76), and MIRROR
        // repeats the gradient back and forth beyond that span.
        knobGradient = new LinearGradient(knobWidth / 2, knobHeight / 2,
                knobWidth - 8, knobHeight - 8,
                gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For a 300×300 view with padding 10 on every side, the outer radius below is 140;
        // handleTouch also uses it to bound the knob's travel.
        super.onDraw(canvas);

        //外圆半径取left, right, top, bottom中最小距离
        outerRadius = Math.min(Math.min(viewWidth / 2 - getPaddingLeft(),
                viewWidth / 2 - getPaddingRight()), Math.min(viewHeight / 2 - getPaddingTop(),
                viewHeight / 2 - getPaddingBottom()));

        //画底盘
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, outerRadius, circlePaint);

        // A shader overrides the paint color for the fill, so the released look comes from the
        // gradient; the shader is cleared when pressed so that pressedColor actually shows.
        if (isReleased == true) {
            //画旋钮
            knobPaint.setColor(knobColor);//内圆颜色
            knobPaint.setShader(knobGradient);
        } else {
            knobPaint.setShader(null);
            knobPaint.setColor(pressedColor);
        }

        // Stored so handleTouch can size the central square and the travel radius; an 84×84 px
        // knob gives 42.
        knobRadius = Math.min(knobWidth / 2, knobHeight / 2);
        canvas.drawCircle(touchX, touchY, knobRadius, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // isReleased is set after handleTouch has already invalidated, which works because the
        // redraw happens later and sees the pressed state.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event);
            isReleased = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            handleTouch(event);
            isReleased = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // handleTouch runs once more on UP and may update orientation, so the stop below
            // targets the last direction sent. The knob then snaps back to the center.
            isReleased = true;
            handleTouch(event);

            touchX = viewWidth / 2;
            touchY = viewHeight / 2;
            invalidate();
            // No stop is sent when no listener is set or when the orientation is still -1, the
            // value left after the previous stop.
            if (listener != null) {
                MonitorPreviewActivity activity = (MonitorPreviewActivity) listener;
                Logger.debug("stopMove()");
                if (activity.orientation != -1) {
                    PreviewHolder holder = PreviewHolder.getInstance();
                    int direction = activity.orientation;
                    //停止当前方向的云台转动
                    if (holder.realPlayHandle >= 0) {
                        switch (direction) {
                            case 1:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 27, 1, 2);
                                break;
                            case 2:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 22, 1, 2);
                                break;
                            case 3:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 28, 1, 2);
                                break;
                            case 4:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 23, 1, 2);
                                break;
                            case 5:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 29, 1, 2);
                                break;
                            case 6:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 24, 1, 2);
                                break;
                            case 7:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 25, 1, 2);
                                break;
                            case 8:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 21, 1, 2);
                                break;
                            case 9:
                                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(holder.realPlayHandle, 26, 1, 2);
                                break;
                            default:
                                break;
                        }
                    }
                    activity.orientation = -1;
                }
            }
        }
        // Every event is consumed, so MOVE and UP keep arriving after DOWN.
        return true;
    }

    /**
     * Positions the knob for a touch and, outside the central square, reports a direction through
     * the listener cast to MonitorPreviewActivity.
     */
    public final void handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // The inner square spans knobRadius on each side of the view center on both axes, e.g.
        // 129 to 171 horizontally for a 300 px wide view and knobRadius 21. A touch inside it
        // only moves the knob and sends no direction.
        float left = viewWidth / 2 - knobRadius;
        float right = viewWidth / 2 + knobRadius;
        float top = viewHeight / 2 - knobRadius;
        float bottom = viewHeight / 2 + knobRadius;

        //如果触屏位置在内圆区域
        if (x > left && x < right && y > top && y < bottom) {
            touchX = x;
            touchY = y;
            invalidate();
            return;
        }

        //将旋钮沿触点方向放到可移动圆周上
        float cx = Math.abs(viewWidth / 2 - x);
        float cy = Math.abs(viewHeight / 2 - y);
        float touchR = (float) Math.sqrt(Math.pow(cx, 2) + Math.pow(cy, 2));
        float maxR = outerRadius - knobRadius;
        float rSin = maxR * (cy / touchR);
        float rCos = maxR * (cx / touchR);

        //触屏实际位置
        if (x >= viewWidth / 2 && y >= viewHeight / 2) {
            touchX = viewWidth / 2 + rCos;
            touchY = viewHeight / 2 + rSin;
        } else if (x < viewWidth / 2 && y >= viewHeight / 2) {
            touchX = viewWidth / 2 - rCos;
            touchY = viewHeight / 2 + rSin;
        } else if (x >= viewWidth / 2 && y < viewHeight / 2) {
            touchX = viewWidth / 2 + rCos;
            touchY = viewHeight / 2 - rSin;
        } else {
            touchX = viewWidth / 2 - rCos;
            touchY = viewHeight / 2 - rSin;
        }

        // rSin/rCos equals cy/cx. The bounds 0.414 and 2.414 are tan 22.5° and tan 67.5°, which
        // split each quadrant into one diagonal band and two axis bands, giving eight 45° sectors.
        // A touch straight above or below has rCos 0, so the float division gives Infinity and
        // lands in the vertical band; the (250,150) example has tan 0 and sends 6.
        double tan = rSin / rCos;
        if (x >= viewWidth / 2 && y >= viewHeight / 2) { //右下
            if (tan >= 0.414 && tan <= 2.414) {
                //右下方
                ((MonitorPreviewActivity) listener).onMove2(3);
            } else if (tan > 2.414) {
                //竖直正下
                ((MonitorPreviewActivity) listener).onMove2(2);
            } else if (tan < 0.414) {
                //水平正右
                ((MonitorPreviewActivity) listener).onMove2(6);
            }
        } else if (x < viewWidth / 2 && y >= viewHeight / 2) { //左下
            if (tan >= 0.414 && tan <= 2.414) {
                //左下方
                ((MonitorPreviewActivity) listener).onMove2(1);
            } else if (tan > 2.414) {
                //竖直正下
                ((MonitorPreviewActivity) listener).onMove2(2);
            } else if (tan < 0.414) {
                //水平正左
                ((MonitorPreviewActivity) listener).onMove2(4);
            }
        } else if (x >= viewWidth / 2 && y < viewHeight / 2) {//右上
            if (tan >= 0.414 && tan <= 2.414) {
                //右上方
                ((MonitorPreviewActivity) listener).onMove2(9);
            } else if (tan > 2.414) {
                //竖直正上
                ((MonitorPreviewActivity) listener).onMove2(8);
            } else if (tan < 0.414) {
                //水平正右
                ((MonitorPreviewActivity) listener).onMove2(6);
            }
        } else { //左上
            if (tan >= 0.414 && tan <= 2.414) {
                //左上方
                ((MonitorPreviewActivity) listener).onMove2(7);
            } else if (tan > 2.414) {
                //竖直正上
                ((MonitorPreviewActivity) listener).onMove2(8);
            } else if (tan < 0.414) {
                //水平正左
                ((MonitorPreviewActivity) listener).onMove2(4);
            }
        }
        invalidate();
    }

    //设置方向监听

    public void setOnNavAndSpeedListener(OnNavAndSpeedListener listener) {
        // The stored listener must be a MonitorPreviewActivity, since handleTouch and onTouchEvent
        // both cast it to that class.
        this.listener = listener;
    }

    /**
     * 方向监听器，由当前activity实现
     */
    public interface OnNavAndSpeedListener {
        void onMove2(int orientation);
    }
}
