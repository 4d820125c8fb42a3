/*
 * Draws a prize wheel with a start button centered over it, and spins the wheel so a chosen sector
 * stops under the top. Callers fill a Builder with sector count, colors, texts and pre-rotated
 * icons, pass it to setConfig, then call startRotate with the target index. The inner WheelView
 * paints from that shared config on each draw. The spin animates the wheel view's rotation to the
 * angle from targetRotation, telling the RotateListener on each update and, at the end, passing it
 * the index and its text. Only one spin runs at a time.
 */
package com.obvivik.account.view.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：转盘，扇区从顶部开始顺时针排列，指针（开始按钮）在中间指向顶部
 */
public class TurntableView extends FrameLayout {

    /**
     * 转动时长
     */
    private static final long ROTATE_TIME = 4000L;
    /**
     * 停下前转满的圈数
     */
    private static final int ROTATE_ROUNDS = 6;
    private static final int DIVIDER_COLOR = 0x99FFFFFF;

    public interface RotateListener {

        void rotateBefore(ImageView goImg);

        void rotating(ValueAnimator valueAnimator);

        void rotateEnd(int position, String des);
    }

    /**
     * build returns this same object and the view keeps a reference to it, so setter calls made
     * later show up on the wheel's next redraw.
     */
    public static class Builder {
        private int type = 1;
        private Integer[] colors = new Integer[0];
        private String[] deses = new String[0];
        private List<Bitmap> icons = new ArrayList<>();
        private double imgWidthScale = 3;
        private int iconDistanceScale = 10;
        /**
         * Number of sectors. At 0 or less the wheel draws nothing, and startRotate always stops at
         * angle 0 plus whole turns.
         */
        private int typeNum = 0;
        /**
         * 0 or less falls back to a tenth of the wheel radius.
         */
        private float textSize = 0;
        private int textColor = Color.BLACK;
        private int goImgRes = 0;
        /**
         * Drawable stretched over the wheel's bounding square and drawn before the sectors; 0
         * means none.
         */
        private int huanImgRes = 0;

        /**
         * @param type 1.图片加文字 其它.只有文字
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setDeses(String[] deses) {
            this.deses = deses;
            return this;
        }

        /**
         * @param icons 先用{@link #rotateBitmaps(List)}旋转过的图片
         */
        public Builder setIcons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        /**
         * @param imgWidthScale 图片宽度 = 半径 / imgWidthScale
         */
        public Builder setImgWidthScale(double imgWidthScale) {
            this.imgWidthScale = imgWidthScale;
            return this;
        }

        /**
         * @param iconDistanceScale 图片到边缘的距离 = 半径 / iconDistanceScale
         */
        public Builder setIconDistanceScale(int iconDistanceScale) {
            this.iconDistanceScale = iconDistanceScale;
            return this;
        }

        public Builder setTypeNum(int typeNum) {
            this.typeNum = typeNum;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setGoImgRes(@DrawableRes int goImgRes) {
            this.goImgRes = goImgRes;
            return this;
        }

        public Builder setHuanImgRes(@DrawableRes int huanImgRes) {
            this.huanImgRes = huanImgRes;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private final WheelView wheel;
    private final ImageView startButton;
    private Builder config;
    private RotateListener rotateListener;
    /**
     * Blocks overlapping spins. It is cleared only in onAnimationEnd.
     */
    private boolean isRotating = false;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheel = new WheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The 0 x 0 size is replaced in onMeasure before the children are measured.
        addView(startButton, new LayoutParams(0, 0, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 开始按钮占转盘的三分之一
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) / 3;
        // For example, a 900 x 1200 view gives a 300 x 300 button. The params are set before
        // super.onMeasure so the children are measured with them.
        LayoutParams lp = (LayoutParams) startButton.getLayoutParams();
        lp.width = size;
        lp.height = size;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public RotateListener getRotateListener() {
        return rotateListener;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setConfig(Builder config) {
        this.config = config;
        // A goImgRes of 0 leaves whatever image the button already has.
        if (config.goImgRes != 0) {
            startButton.setImageResource(config.goImgRes);
        }
        // The drawable goes straight to the wheel, which is invalidated so the new config shows at
        // once.
        wheel.huan = config.huanImgRes != 0 ? getContext().getDrawable(config.huanImgRes) : null;
        wheel.invalidate();
    }

    /**
     * 转动转盘，停在第index个扇区（扇区中心对准顶部的指针）
     */
    public void startRotate(final int index) {
        if (isRotating) return;
        isRotating = true;
        // With no config, the spin ends at angle 0 plus whole turns.
        int typeNum = config == null ? 0 : config.typeNum;
        // Reducing modulo 360 keeps the same visible angle while stopping the rotation value from
        // growing with each spin.
        float from = wheel.getRotation() % 360;
        float to = targetRotation(from, index, typeNum, ROTATE_ROUNDS);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ROTATE_TIME);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // View rotation turns the wheel about its center pivot. The start button is a sibling
            // view, so it stays still.
            wheel.setRotation((Float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isRotating = false;
                if (rotateListener != null) {
                    // If there is no config or the index is outside deses, an empty text is
                    // reported instead of throwing.
                    String des = config != null && index >= 0 && index < config.deses.length ? config.deses[index] : "";
                    rotateListener.rotateEnd(index, des);
                }
            }
        });
        animator.start();
    }

    /**
     * 从from转到第index个扇区对准顶部，且先转满rounds圈，返回结束时的角度
     */
    static float targetRotation(float from, int index, int typeNum, int rounds) {
        // Positive rotation turns the wheel clockwise, so sector index, centered index*360/typeNum
        // clockwise from the top, reaches the top at 360 minus that angle. For example, typeNum 8
        // and index 2 give 360 - 90 = 270.
        float stop = typeNum > 0 ? (360f - 360f / typeNum * index) % 360 : 0;
        // Drop back to the last whole turn at or below from, then add the full rounds and the
        // stop. For example, from 100 with rounds 6 gives 0 + 2160 + 270 = 2430.
        float to = from - from % 360 + rounds * 360 + stop;
        // One extra turn when the stop lies behind from within its turn keeps at least rounds full
        // turns. For example, from 300 gives 2430, which is below 2460, so 2790 is returned.
        return to < from + rounds * 360 ? to + 360 : to;
    }

    /**
     * 把第i张图片旋转到第i个扇区的角度，旋转后的图片放在边长为原图对角线的正方形中心
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        // Each result is a new square bitmap, and the inputs are left as they are. The step angle
        // is 360 divided by the list size, so the angles match the wheel only when the list has
        // typeNum bitmaps.
        List<Bitmap> list = new ArrayList<>();
        int size = bitmaps.size();
        for (int i = 0; i < size; i++) {
            Bitmap bitmap = bitmaps.get(i);
            // The copy lets the bitmap be drawn onto the software Canvas below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                // 硬件位图不能画到软件Canvas上
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            // The side is the diagonal, so any rotation fits. For example, a 30 x 40 icon gives a
            // 50 x 50 bitmap.
            int side = (int) Math.ceil(Math.hypot(bitmap.getWidth(), bitmap.getHeight()));
            // The max with 1 keeps createBitmap from being asked for a zero size when the source
            // has no pixels.
            Bitmap rotated = Bitmap.createBitmap(Math.max(side, 1), Math.max(side, 1), Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            // Translate first to center the icon in the square (offset 10, 5 for 30 x 40 in 50),
            // then rotate about the square's center.
            matrix.postTranslate((side - bitmap.getWidth()) / 2f, (side - bitmap.getHeight()) / 2f);
            // For example, 4 icons turn by 0, 90, 180 and 270 degrees, matching sectors centered
            // at those angles clockwise from the top.
            matrix.postRotate(360f / size * i, side / 2f, side / 2f);
            new Canvas(rotated).drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            list.add(rotated);
        }
        return list;
    }

    /**
     * 转动的盘面：边框、扇区、奖品图片和文字
     */
    private class WheelView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        /**
         * Set by setConfig and drawn first, so the sectors paint over it.
         */
        private Drawable huan;

        WheelView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            super.onDraw(canvas);
            // Nothing at all is drawn until a config with at least one sector is set.
            if (config == null || config.typeNum <= 0) return;
            // The wheel is the circle inscribed in the view's smaller side, centered in the view.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            if (huan != null) {
                huan.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                huan.draw(canvas);
            }
            int num = config.typeNum;
            float sweep = 360f / num;
            rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStyle(Paint.Style.FILL);
            // Canvas arc angles start at 3 o'clock, so -90 is the top. With 8 sectors, sector 0
            // spans -112.5 to -67.5.
            for (int i = 0; i < num; i++) {
                // With no colors, the fills are skipped. Fewer colors than sectors repeat, so 2
                // colors over 6 sectors alternate.
                if (config.colors.length > 0) {
                    paint.setColor(config.colors[i % config.colors.length]);
                    // 第i个扇区的中心在顶部顺时针i*sweep度
                    canvas.drawArc(rect, -90 - sweep / 2 + i * sweep, sweep, true, paint);
                }
            }
            // 扇区分隔线
            paint.setColor(DIVIDER_COLOR);
            // The stroke width scales with the wheel: 1% of the radius.
            paint.setStrokeWidth(radius / 100);
            for (int i = 0; i < num; i++) {
                // Lines sit on the sector borders, half a sweep before each center. sin and cos
                // here measure clockwise from the top, hence the minus on y.
                double angle = Math.toRadians(-sweep / 2 + i * sweep);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), paint);
            }
            float iconWidth = (float) (radius / config.imgWidthScale);
            float edge = radius / Math.max(config.iconDistanceScale, 1);
            // Icons are drawn only for type 1 with a non-empty icon list. Text is drawn for any
            // type.
            boolean hasIcon = config.type == 1 && !config.icons.isEmpty();
            textPaint.setColor(config.textColor);
            textPaint.setTextSize(config.textSize > 0 ? config.textSize : radius / 10);
            for (int i = 0; i < num; i++) {
                double angle = Math.toRadians(i * sweep);
                if (hasIcon && i < config.icons.size()) {
                    // 旋转后的图片边长是原图对角线，按正方形原图算
                    float distance = radius - edge - iconWidth / 2;
                    float x = cx + (float) (distance * Math.sin(angle));
                    float y = cy - (float) (distance * Math.cos(angle));
                    // The rotated bitmap's side is the diagonal, so a square icon of iconWidth
                    // needs a box of iconWidth*sqrt(2); for width 100 the half side is about 70.7.
                    float half = iconWidth * (float) Math.sqrt(2) / 2;
                    rect.set(x - half, y - half, x + half, y + half);
                    canvas.drawBitmap(config.icons.get(i), null, rect, paint);
                }
                if (i < config.deses.length && !config.deses[i].isEmpty()) {
                    // The baseline sits inside the icon. For example, radius 300, edge 30, icon
                    // 100 and text size 30 put it 140 from the center.
                    float distance = radius - edge - (hasIcon ? iconWidth : 0) - textPaint.getTextSize();
                    canvas.save();
                    // Rotating the canvas about the center lets the text be drawn upright above
                    // the center and land on sector i's center line. restore undoes the rotation
                    // for the next sector.
                    canvas.rotate(i * sweep, cx, cy);
                    canvas.drawText(config.deses[i], cx, cy - distance, textPaint);
                    canvas.restore();
                }
            }
        }
    }
}
