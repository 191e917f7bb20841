/*
 * An EditText with a clear icon on its right, shown only while the field has focus and holds text;
 * releasing a touch over the icon empties the field. The view registers itself as its own focus
 * and text listener. Both paths update the icon through setClearIconVisible, which keeps the left,
 * top and bottom drawables as they are.
 */
package com.android.valmetro.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.android.valmetro.R;

public class ClearEditText extends EditText implements
		TextWatcher, View.OnFocusChangeListener {

	/**
	 * 删除按钮的引用
	 */
	private Drawable clearIcon;
	/**
	 * 控件是否有焦点
	 */
	private boolean focused;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.home_topbar_close);
		}
		// Bounds must be set because setCompoundDrawables draws with each drawable's current
		// bounds, unlike the intrinsic-bounds variant.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 用抬起的位置来模拟点击图标：水平方向在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度
	 * - 图标到控件右边的间距之间，竖直方向在图标的高度范围内，就算点击了图标
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The hit test only runs while the icon is shown, because hiding it sets the right
			// drawable to null.
			if (getCompoundDrawables()[2] != null) {

				int x=(int)event.getX();
				int y=(int)event.getY();
				boolean touchable = x > (getWidth()
						- getTotalPaddingRight())
						&& (x < ((getWidth()
								- getPaddingRight())));
				int h=getCompoundDrawables()[2].getBounds().height();
				// The icon is treated as vertically centred; for example, a 60-px-high view with a
				// 24-px icon gives h2 = 18 and accepts y from 19 to 41.
				int h2=(getHeight() - h) / 2;
				boolean clear = y > h2 && y < (h + h2);
				if (touchable && clear) {
					// Clearing triggers onTextChanged, which hides the icon again while the field
					// is focused.
					this.setText("");
				}
			}
		}

		// The event is always passed on to EditText's own handling, whether or not the icon was
		// hit.
		return super.onTouchEvent(event);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;
		if (focused) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	/**
	 * 当输入框里面内容发生变化的时候回调的方法
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
