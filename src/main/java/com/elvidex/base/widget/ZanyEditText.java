/*
 * An EditText that can paint itself a random solid background color. It also wraps its input
 * connection so that a delete key event from the input method removes the last character of the
 * whole text, not the character before the cursor, and then moves the cursor to the end. Other
 * keys and key-up events go through to the wrapped connection unchanged. Only deletes sent as key
 * events reach this path; deleteSurroundingText is not overridden.
 */
package com.elvidex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.util.Random;

//新建一个类ZanyEditText,并extends EditText, 这样ZanyEditText就能直接使用EditText所有的功能了
public class ZanyEditText extends EditText {

    //用于生成随机背景颜色
    public Random random = new Random();

    public ZanyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZanyEditText(Context context) {
        super(context);
    }

    //创建一个方法，用于随机改变EditText的背景颜色，使用了java.util.Random
    public void randomizeBackground() {
        // Each channel is drawn from 0 to 255 inclusive, giving an opaque color.
        int rgb = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        setBackgroundColor(rgb);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new connection from EditText is wrapped, with mutable set to true.
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    //创建一个内部类，来检测按下的那个键值
    public class ZanyInputConnection extends InputConnectionWrapper {


        //把 mutable 参数与目标 InputConnection 一起传递到基类
        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        //按下某个键，就把这个按键 event 传进来。
        @Override
        public boolean sendKeyEvent(KeyEvent event) {

            //表示触发一个按下键盘的动作
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //摁下的是哪一个键？当是删除键时，
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    EditText editText = ZanyEditText.this;
                    //这个editText是获取最新的Editable的值
                    String str = editText.getText().toString();
                    // On empty text nothing changes, yet the delete press is still swallowed by
                    // the return below.
                    if (str.length() > 0) {
                        //截掉最后一位
                        str = str.substring(0, str.length() - 1);
                        //重新刷新editText的值
                        editText.setText(str);
                        // setText resets the cursor, so it is put back at the end. For example,
                        // "abc" with the cursor after "a" becomes "ab" with the cursor at 2.
                        Selection.setSelection(editText.getText(), str.length());
                    }
                    //表示拦截后，要把该键指向的动作给拦截
                    return false;
                }
            }

            // Key-up events, including those for delete, and all other keys reach the target here.
            return super.sendKeyEvent(event);
        }
    }

}
