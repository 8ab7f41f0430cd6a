/*
 * Every tap on the mask dismisses it here, and the mask appears without an animation; the
 * library's builder also offers auto-dismiss, outside-touch and enter-animation settings that this
 * stub lacks.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * Stand-in for the guideview library's Guide: a dark mask over the activity with a hole over the
 * target view and the components placed around it; a tap anywhere dismisses it.
 */
public class Guide {

    private final GuideBuilder options;
    private boolean shouldCheckLocInWindow = true;

    Guide(GuideBuilder options) {
        this.options = options;
    }

    /** true (the default): the guide is shown only when the target lies inside the window. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] location = new int[2];
        options.targetView.getLocationInWindow(location);
        Rect target = new Rect(location[0], location[1],
                location[0] + options.targetView.getWidth(), location[1] + options.targetView.getHeight());
        if (shouldCheckLocInWindow && !Rect.intersects(target, new Rect(0, 0, root.getWidth(), root.getHeight()))) {
            return;
        }
        int padding = (int) (options.padding * density);
        target.inset(-padding, -padding);

        final MaskView mask = new MaskView(activity, target, options.corner * density);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : options.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left(component, target, view.getMeasuredWidth()) + (int) (component.getXOffset() * density);
            params.topMargin = top(component, target, view.getMeasuredHeight()) + (int) (component.getYOffset() * density);
            mask.addView(view, params);
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(root, mask);
            }
        });
        root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.listener != null) {
            options.listener.onShown();
        }
    }

    /** 移除遮罩（有退出动画时等动画播完），然后通知监听器 */
    private void dismiss(final ViewGroup root, final View mask) {
        mask.setClickable(false);
        Runnable remove = new Runnable() {
            @Override
            public void run() {
                root.removeView(mask);
                if (options.listener != null) {
                    options.listener.onDismiss();
                }
            }
        };
        if (options.exitAnimationId != 0) {
            Animation exit = AnimationUtils.loadAnimation(mask.getContext(), options.exitAnimationId);
            mask.startAnimation(exit);
            mask.postDelayed(remove, exit.getDuration());
        } else {
            remove.run();
        }
    }

    private static int left(Component component, Rect target, int width) {
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                return target.left - width;
            case Component.ANCHOR_RIGHT:
                return target.right;
            default:
                return component.getFitPosition() == Component.FIT_START ? target.left
                        : component.getFitPosition() == Component.FIT_END ? target.right - width
                        : target.centerX() - width / 2;
        }
    }

    private static int top(Component component, Rect target, int height) {
        switch (component.getAnchor()) {
            case Component.ANCHOR_TOP:
                return target.top - height;
            case Component.ANCHOR_BOTTOM:
                return target.bottom;
            case Component.ANCHOR_OVER:
                return target.top;
            default:
                return component.getFitPosition() == Component.FIT_START ? target.top
                        : component.getFitPosition() == Component.FIT_END ? target.bottom - height
                        : target.centerY() - height / 2;
        }
    }

    /** The mask: dark with the builder's alpha, clear over the target (rounded rectangle or circle). */
    private class MaskView extends FrameLayout {

        private final RectF target;
        private final float corner;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target, float corner) {
            super(context);
            this.target = new RectF(target);
            this.corner = corner;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(options.alpha, 0, 0, 0));
            if (options.graphStyle == GuideBuilder.CIRCLE) {
                canvas.drawCircle(target.centerX(), target.centerY(),
                        Math.max(target.width(), target.height()) / 2, clear);
            } else {
                canvas.drawRoundRect(target, corner, corner, clear);
            }
        }
    }
}
