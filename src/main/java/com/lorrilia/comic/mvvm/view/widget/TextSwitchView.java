/*
 * Rotates a list of strings through a TextSwitcher. Each change slides the new line up from below
 * while fading it in, and slides the old line up and out. start arms a java.util.Timer whose task
 * posts message 0x001 to handler every five seconds. handleMessage moves currentIndex on through
 * nextIndex, wrapping at the end of the list, and shows that string. stop tears the Timer down,
 * and advance halts rotation and steps the index without changing the shown text.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.lorrilia.yidan.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public final Context context;
    public int textColor;
    public float textSize;
    public TextView textView;

    public List<String> data;
    /**
     * -1 means nothing has been shown yet, so the first tick moves to index 0 and shows the first
     * entry.
     */
    public int currentIndex = -1;

    public TextSwitchView(Context context) {
        super(context);
        // Assigned before init() because setFactory there calls makeView, which builds its
        // TextViews with this field.
        this.context = context;
        init();
    }

    @Override
    public View makeView() {
        // The switcher calls this for each child it needs, so textView ends up holding the last
        // one made. The fixed color and 12dp size set here are overridden by the attribute
        // constructor.
        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context , R.color.FF6A5C));
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
    public void setData(List<String> data) {
        this.data = data;
    }
    public final void init() {
        this.setForegroundGravity(Gravity.CENTER);
        this.setFactory(this);
        // 设置in out的动画效果
        TranslateAnimation translateAnimationIn0 = new TranslateAnimation(0, 0f, 100, 0f);
        TranslateAnimation translateAnimationOut0 = new TranslateAnimation(0, 0f, 0f, -100);
        // 设置透明度
        AlphaAnimation alphaAnimationIn = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation alphaAnimationOut = new AlphaAnimation(1.0f, 0.0f);
        // 组合动画效果
        AnimationSet enter = new AnimationSet(true);
        enter.addAnimation(translateAnimationIn0);
        enter.addAnimation(alphaAnimationIn);
        enter.setDuration(2000);
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(translateAnimationOut0);
        out.addAnimation(alphaAnimationOut);
        out.setDuration(2000);
        this.setInAnimation(enter);
        this.setOutAnimation(out);
    }

    public void advance() {
        // Rotation stays off until start is called again. The text on screen is left as is, so the
        // next tick shows the entry after the new index.
        stop();
        currentIndex = nextIndex();
    }

    // 启动 新建个线程 让切换更新text
    public void start() {
        // Only start creates the Timer, and scheduleTask relies on it already existing.
        if (timer == null) {
            timer = new Timer();
        }
        scheduleTask(5000);
    }

    public void scheduleTask(long time) {
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0x001);
                }
            };
        }
        // A zero delay fires the first tick at once, then every time ms. The task only posts to
        // handler, so setText runs on the handler's thread and not on the Timer's background
        // thread.
        timer.schedule(timerTask, 0, time);
    }
    public final int nextIndex() {
        // Wraps past the end: with three items and currentIndex 2, index 3 exceeds 2 and becomes
        // 0. With null data there is no wrap, and the index simply grows.
        int index = currentIndex + 1;
        if (data != null && index > data.size() - 1) {
            index = index - data.size();
        }
        return index;
    }
    // 停止 后记得释放掉
    public void stop() {
        if (timer != null) {
            // Cancel ends the Timer's thread, and nulling both fields lets the next start build
            // fresh ones.
            timer.purge();  //清除已经取消的任务
            timer.cancel();
            timerTask.cancel();
            timerTask = null;
            timer = null;
        }
    }
    public Timer timer;
    public TimerTask timerTask;
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x001 && data != null && !data.isEmpty()) {
                currentIndex = nextIndex();
                setText(data.get(currentIndex));
            }
        }
    };
    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrilia.comic.R.styleable.TextSwitchView);
        // Index 0 is the color, defaulting to text_3, and index 1 is the size. getDimension
        // returns pixels, and its default of 12 is used as is, so the default size is 12 pixels.
        textColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.text_3));
        textSize = typedArray.getDimension(1, 12);
        // init() already called setFactory, so both children made by makeView exist by now.
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setTextColor(textColor);
            // Applied as pixels to match getDimension, replacing the 12dp set in makeView.
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
