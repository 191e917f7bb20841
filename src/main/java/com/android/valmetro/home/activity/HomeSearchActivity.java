/*
 * Search screen: the IME search action sends the trimmed keyword to ChannelApi.fetchChannelList
 * with REFRESH_ACTION. Results live in SearchManager's channel list and are shown through
 * SearchResultAdapter with load-more. setLoadState switches between loading, error, empty and
 * result views. Touch dispatch hides the keyboard on taps outside the top bar and closes the
 * screen on taps below the result area. SearchCountDownTimer widens the search bar as time passes.
 */
package com.android.valmetro.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

import api.ChannelApi;
import app.event.EventBus;
import app.photogrid.SearchManager;
import app.photogrid.SearchResultAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

import java.util.Timer;

/**
 * 搜索
 *
 */

public class HomeSearchActivity extends TitleBaseActivity implements
		TextView.OnEditorActionListener {
	private EditText searchEdit; // 搜索编辑框
	private TextView cancelView; // 取消按钮
	private ListView resultList;

	SearchManager searchManager;

	SearchResultAdapter resultAdapter;
	LoadMoreListViewContainer loadMoreContainer;

	/**
	 * Action keys that separate a fresh search from a next-page request.
	 */
	public static String REFRESH_ACTION="homesearch_refresh";
	public static String NEXTPAGE_ACTION="homesearch_nextpage";
	
	LinearLayout searchBar;
	String keyword;
	/**
	 * Page counter starts at 1.
	 */
	int page = 1;

	@Override
	protected void onCreate(Bundle arg0) {
        // 取消当前activity标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(arg0);
		setContentView(R.layout.home_search_bg);
		searchManager = SearchManager.getInstance(this);
		// The base header bar is hidden because the layout supplies its own top bar.
		mTitleHeaderBar.setVisibility(View.GONE);
		initViews();
		searchBar=(LinearLayout) findViewById(R.id.input_search_bg_ll);
		new Timer();
		new SearchAnimationTask(this);
		requestInitialData();
	}

	private void requestInitialData() {
		// Registers SearchEventHandler on the EventBus right away.
		EventBus.bind(this, new SearchEventHandler(this)).registerNow();

	}



	private void onViewClicked(View v) {
	}

	/**
	 * 初始化相关控件和需要的数据
	 */
	private void initViews() {

        searchEdit = (EditText) findViewById(R.id.et_home_topbar);
        searchEdit.setOnEditorActionListener(this);
        cancelView = (TextView) findViewById(R.id.tv_cancle);
		resultList = (ListView) findViewById(R.id.load_more_small_image_list_view);
		cancelView.setOnClickListener(new CloseClickListener(this));
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
		loadMoreContainer.useDefaultHeader();
		resultAdapter = new SearchResultAdapter(searchManager.getChannels(),
				this);
		resultList.setAdapter(resultAdapter);
		loadMoreContainer.setLoadMoreHandler(new LoadMoreListener(this));
		// Load-more state comes from whether the result list is empty and the manager's enabled
		// flag.
		loadMoreContainer.loadMoreFinish(searchManager.getChannels().isEmpty(),
				searchManager.isEnabled());

		resultList.setOnItemClickListener(new SearchChannelClickListener(this));

	}


	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Every path returns true, so the editor action is always consumed; only the search action
		// starts a request.
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			keyword = searchEdit.getText().toString().trim();
			// Whitespace-only input is trimmed to empty, shows a hint toast and sends no request.
			if (TextUtils.isEmpty(keyword)) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.please_input_vaild_search_content),
						Toast.LENGTH_SHORT).show();
				return true;
			}
			
			// The loading view is shown only when there are no earlier results; otherwise the old
			// list stays visible until new data arrives.
			if (searchManager.getChannels().isEmpty()) {
				setLoadState(LoadState.LOADING);
			}

	
			//开始搜索事件信息
			ChannelApi.
			fetchChannelList(searchEdit.getText().toString().trim(), "", "http://search.example/discovery", REFRESH_ACTION);
			
			break;
		default:
			return true;
		}

		return true;
	}


	/** 设置加载状态 */
	void setLoadState(LoadState loadState) {
		// Each state makes exactly one of the four views visible and hides the other three.
		switch (loadState) {
		case LOADING: {
			findViewById(R.id.error_bg).setVisibility(View.GONE);
			findViewById(R.id.empty_bg).setVisibility(View.GONE);
			findViewById(R.id.loading_bg).setVisibility(View.VISIBLE);
			resultList.setVisibility(View.GONE);
			break;
		}
		case ERROR: {
			findViewById(R.id.empty_bg).setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			findViewById(R.id.error_bg).setVisibility(View.VISIBLE);
			findViewById(R.id.loading_bg).setVisibility(View.GONE);
			break;
		}


		case EMPTY: {
			findViewById(R.id.error_bg).setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			findViewById(R.id.loading_bg).setVisibility(View.GONE);
			findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
			break;
		}
		case CONTENT: {
			findViewById(R.id.error_bg).setVisibility(View.GONE);
			findViewById(R.id.empty_bg).setVisibility(View.GONE);
			findViewById(R.id.loading_bg).setVisibility(View.GONE);
			resultList.setVisibility(View.VISIBLE);
			break;
		}
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    boolean handled = false;
	    InputMethodManager imm;
	    // Only ACTION_DOWN gets the keyboard and close checks; other actions go to the window
	    // first, then to onTouchEvent.
	    switch (ev.getAction())
	    {
	    case MotionEvent.ACTION_DOWN:
	        View topbar = findViewById(R.id.topbar);
	        if (isTouchOutside(topbar, ev)) {
	            imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	            if (imm != null) {
	                imm.hideSoftInputFromWindow(topbar.getWindowToken(), 0);
	            }
	        }
	        
	        View searchedResult = findViewById(R.id.searched_result_fl);
	        // The activity finishes when the touch lands below the result area, but the event is
	        // still dispatched.
	        if (isTouchBelowResult(searchedResult, ev)) {
	        	finish();
	        }
	        handled = super.dispatchTouchEvent(ev);
	        break;
	    default:
	        handled = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
	        break;
	    }
	    return handled;
	}
	
	/**
	 * Bounds are strict, so a touch exactly on an edge counts as outside; a null view returns
	 * false. Example: a view at (0, 50) sized 720×100 is hit only for 0<x<720 and 50<y<150.
	 */
	public boolean isTouchOutside(View view, MotionEvent ev) {
	    if (view != null) {
	        int pos[] =  new int[2];
	        view.getLocationInWindow(pos);
	        int top = pos[1];
	        int bottom = top + view.getHeight();
	        int left = pos[0];
	        int right = left + view.getWidth();
	        
	        if (ev.getX() > left && ev.getX() < right 
	            && ev.getY() >top && ev.getY() < bottom) {
	            return false;
	        } else {
	            return true;
	        }
	    }
	    
	    return false;
	}
	
	public boolean isTouchBelowResult(View view, MotionEvent ev) {
	    if (view != null) {
	        int pos[] =  new int[2];
	        view.getLocationInWindow(pos);
	        // Threshold is the result top plus its height plus the top bar height. Example: top
	        // 150, height 400, top bar 100 gives 650, so y=650 or more returns true.
	        int top = pos[1] + view.getHeight() + findViewById(R.id.topbar).getHeight();
	        if (ev.getY() < top) {
	            return false;
	        } else {
	            return true;
	        }
	    }
	    
	    return false;
	}
	
	class SearchCountDownTimer extends CountDownTimer{

		public SearchCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Width in dp is 4 times the whole seconds elapsed of 60. Example: 45000 ms left means
			// 15 s elapsed, giving 60 dp. The height stays at the bar's current height.
			LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(AndroidUtils.dpToPxInt(HomeSearchActivity.this,0+(4*((60000-millisUntilFinished)/1000))),searchBar.getHeight());
			searchBar.setLayoutParams(layoutParams);
		}

	}
	
	 final  Handler handler=new SearchAnimationHandler(this);
	/**
	 * Runs 60000 ms with one tick per 1000 ms, matching the 60000 used in onTick.
	 */
	private SearchCountDownTimer timer=new SearchCountDownTimer(60000, 1000);

}
