/*
 * Full-screen picker for choosing a community. onCreate builds the views and then wires four
 * listeners: list item clicks, an EventBus listener, location updates from BaiduLocator and search
 * text changes. After that it attaches a CommunityAdapter over the communities list. The
 * IS_FROM_CHANGE_COMMU extra picks the change-community layout, which shows the stored circle and
 * hides the register background, or the plain register layout. A finger-down outside the register
 * background hides the keyboard, and onDestroy deregisters the activity and releases the locator.
 */
package com.android.valmetro.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.valmetro.util.ActivityCollector;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.BaiduLocator;
import com.valmetro.util.Remember;

import app.event.EventBus;
import app.vo.ChannelEntry;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCommunityActivity extends TitleBaseActivity {

	ListView communityListView;
	/**
	 * The adapter keeps this same list reference, so updates must change this list in place and
	 * then notify the adapter, or the rows will not match the data.
	 */
	List<ChannelEntry> communities;
	CommunityAdapter adapter;
	long lastUpdateTime;
	double latitude;
	double longitude;
	public static final String DATA_TYPE = "DATA_TYPE";
	/**
	 * Locator built with 3 * 1000 = 3000; bindListeners starts it and onDestroy releases it.
	 */
	BaiduLocator timer=new BaiduLocator(3*1000);
	TextView nearbyTitle;
	protected static final String SELECTED_COMMU_KEY = "SelectedCommu";
	protected static final String IS_FROM_CHANGE_COMMU = "isFromChangeCommu";
	/**
	 * The field is static, so startWithChangeFlag can set it before the activity exists; onCreate
	 * then overwrites it from the intent extra, which defaults to false.
	 */
	static boolean fromChangeCommu;
	EditText searchEditText;
	private TextView locationTitle;
	/**
	 * Public, and assigned by the CommunityAdapter constructor rather than by the activity itself;
	 * getView inflates every row with it.
	 */
	public LayoutInflater inflater;
	private TextView locationText;
		
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window is sized to MATCH_PARENT before setContentView, so this floating activity
		// covers the screen.
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT); 
		setContentView(R.layout.activity_selectcommunity);
		// Paired with removeFloatingActivity in onDestroy; keep both calls together.
		ActivityCollector.addFloatingActivity(this);		
		setHeaderTitle("选择小区");
		// initViews must run first, because bindListeners uses communityListView, searchEditText
		// and the locator's host views found there.
		initViews();	
		bindListeners();
		fromChangeCommu = getIntent().getBooleanExtra(IS_FROM_CHANGE_COMMU,
				false);
		if (fromChangeCommu) {
			findViewById(R.id.register_bg).setVisibility(View.GONE);
			locationTitle.setVisibility(View.VISIBLE);
			locationText.setVisibility(View.VISIBLE);
			// Shows the circle stored under "user_circle", or empty text when none is stored.
			String circleText =Remember.get("user_circle","");
			locationText.setText(circleText);

		} else {
			findViewById(R.id.register_bg).setVisibility(View.VISIBLE);
			locationText.setVisibility(View.GONE);
			locationTitle.setVisibility(View.GONE);
		}

		// The list is created only when nothing has assigned it yet, so a list set earlier is kept
		// and wrapped as it is.
		if (communities == null) {
			communities = new ArrayList<ChannelEntry>();
		}
		adapter = new CommunityAdapter(communities, this);
		communityListView.setAdapter(adapter);
	}	
		
	

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
	}

	/**
	 * Starts the picker without the extra, so onCreate reads false and shows the register layout.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, SelectCommunityActivity.class);
		context.startActivity(intent);
	}
        
	/**
	 * Puts the flag both in the intent and in the static field; onCreate re-reads the extra, so
	 * the intent value is what counts.
	 */
	public static void startWithChangeFlag(Context context,boolean isFromChange){
		Intent intent = new Intent(context, SelectCommunityActivity.class);
		intent.putExtra(IS_FROM_CHANGE_COMMU, isFromChange);
		fromChangeCommu = isFromChange;
		context.startActivity(intent);
	}

	@Override
	protected boolean enableDefaultBack() {

		return false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes addFloatingActivity from onCreate and releases the locator started in
		// bindListeners.
		ActivityCollector.removeFloatingActivity(this);	
		if(timer!=null){
			timer.release();
		}
	}


	/**
	 * A finger-down outside the register background hides the soft keyboard and clears the search
	 * field's focus, then the event is dispatched normally. Other actions go straight to the
	 * window, and when the window does not consume them they fall back to onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// Only ACTION_DOWN checks the bounds, so a gesture that starts inside keeps the keyboard
		// even if it moves out.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得EditText在容器中相应位置View
			View locationedittext = findViewById(R.id.register_bg);
			// 判断在范围内不在内进行操作
			if (isTouchOutside(locationedittext, ev)) {
				// 获取系统InputMethodManager服务
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// If the input service is missing, the keyboard is left as it is, but focus is
				// still cleared.
				if (imm != null) {
					imm.hideSoftInputFromWindow(locationedittext.getWindowToken(),0);
				}

				// 清除focuse
				searchEditText.clearFocus();
			}
			// The down event is still dispatched after the keyboard is hidden, so the touched view
			// receives it.
			ret = super.dispatchTouchEvent(ev);
		} else {
			// Non-down events skip super.dispatchTouchEvent and go to the window directly;
			// onTouchEvent sees only those that no view consumed.
			if (getWindow().superDispatchTouchEvent(ev)) {
				ret = true;
			} else {
				ret = onTouchEvent(ev);
			}
		}
		return ret;
	}
	
	/**
	 * Compares the event's x and y with the view's window position plus its width and height,
	 * using strict bounds, so a touch exactly on an edge counts as outside. Example: for a view at
	 * (0, 100) sized 400 by 200, y 150 is inside, while y 100 and y 300 are outside. A null view
	 * returns false.
	 */
	public boolean isTouchOutside(View view, MotionEvent event) {
		boolean isOutside = false;
		if (null != view) {
			int location[] = new int[2];
			view.getLocationInWindow(location);
			int x = location[0];
			int y = location[1];
			int yInBottom = y + view.getHeight();
			int xInRight = x + view.getWidth();
			if (event.getX() > x && event.getX() < xInRight
					&& event.getY() > y && event.getY() < yInBottom) {
			} else {
				isOutside = true;
			}

		}
		return isOutside;

	}
	

	/**
	 * Adapter over the shared community list; each row keeps a CommunityViewHolder in its tag so
	 * recycled rows skip the view lookups.
	 */
	class CommunityAdapter extends BaseAdapter {
		/**
		 * Holds only the holder from the latest getView call, not one per row; each call reassigns
		 * it before use.
		 */
		private CommunityViewHolder holder;
		private List<ChannelEntry> communityList;
		private Context context;

		public CommunityAdapter(List<ChannelEntry> entity, Context context) {
			super();
			communityList = entity;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return communityList.size();
		}

		@Override
		public Object getItem(int position) {
			return communityList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids change when the list order changes.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row inflates the layout and stores its four child views in the tag; a recycled
			// row reads that holder back.
			if (convertView == null) {
				holder = new CommunityViewHolder();
				convertView = inflater.inflate(
						R.layout.commu_listview_item_bg, null);
				holder.distanceText = (TextView) convertView
						.findViewById(R.id.commu_distance);
				holder.addressText = (TextView) convertView
						.findViewById(R.id.commu_address);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.commu_name);
				holder.centerLayout=(FrameLayout) convertView.findViewById(R.id.commu_center_fl);

				convertView.setTag(holder);
			} else {
				holder = (CommunityViewHolder) convertView.getTag();
			}
			// Margins are reset on every bind because rows are recycled. The first row gets an 8
			// dp top margin and every other row 14 dp; all rows get 14 dp left, right and bottom.
			LinearLayout.LayoutParams param=(LinearLayout.LayoutParams)holder.centerLayout.getLayoutParams();
			if(position==0){
				param.setMargins(AndroidUtils.dpToPxInt(context,14.0f), AndroidUtils.dpToPxInt(context,8.0f), AndroidUtils.dpToPxInt(context,14.0f), AndroidUtils.dpToPxInt(context,14.0f));
			}else{
				param.setMargins(AndroidUtils.dpToPxInt(context,14.0f), AndroidUtils.dpToPxInt(context,14.0f), AndroidUtils.dpToPxInt(context,14.0f), AndroidUtils.dpToPxInt(context,14.0f));
			}
			holder.centerLayout.setLayoutParams(param);
			// With a null entry, the recycled row keeps whatever text it showed before.
			ChannelEntry entry = communityList.get(position);
			if (null != entry) {
				// The name comes from getIcon, the distance from getLabel and the address from
				// getName.
				String communityName = entry.getIcon();
				String distanceFormat = entry.getLabel();
				String communityAddress = entry.getName();

				// An empty name or address clears the text in the recycled view. An empty
				// distance instead hides its view.
				if (!TextUtils.isEmpty(communityName)) {
					holder.nameText.setText(communityName);
				} else {
					holder.nameText.setText("");
				}

				if (!TextUtils.isEmpty(distanceFormat)) {
					holder.distanceText.setText(distanceFormat);
					holder.distanceText.setVisibility(View.VISIBLE);
				} else {
					holder.distanceText.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(communityAddress)) {
					holder.addressText.setText(communityAddress);
				} else {
					holder.addressText.setText("");
				}
			}

			return convertView;
		}
	}

	/**
	 * Wires item clicks, an EventBus listener registered at once, location updates from the
	 * locator and search text changes. Each listener gets this activity, so this must run after
	 * initViews has filled the view fields.
	 */
	private void bindListeners() {
		communityListView.setOnItemClickListener(new CommunityItemClickListener(this));
		EventBus.bind(this, new CommunitySearchEventListener(this)).registerNow();
		timer.startLocating(this, new CommunityLocationListener(this));
		searchEditText.addTextChangedListener(new CommunitySearchWatcher(this));
		
	}

	
	

	/**
	 * Finds the list, titles and search field and turns off list overscroll. It puts a centred
	 * 16sp cancel text in the title bar's right slot with CommunityCloseClickListener and attaches
	 * RegisterBgFocusListener to the search field. Finally it clears the default focus view's
	 * focus and hides the keyboard for it, so the screen opens without the keyboard up.
	 */
	private void initViews() {
		communityListView = (ListView) findViewById(R.id.commu_listview);
		locationTitle = (TextView) findViewById(R.id.location_commu_title);
		locationText = (TextView) findViewById(R.id.location_commu);
		
		communityListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		 nearbyTitle = (TextView) findViewById(R.id.nearby_tv);
		searchEditText = ((EditText) findViewById(R.id.search_et));
		TextView rightTextView=new TextView(this);
		rightTextView.setText(getResources().getString(R.string.cancel));
		rightTextView.setGravity(Gravity.CENTER);
		rightTextView.setTextSize(16f);
		rightTextView.setTextColor(getResources().getColorStateList(R.color.init_page_loginbt_bg));
		mTitleHeaderBar.setCustomizedRightView(rightTextView);
		mTitleHeaderBar.setRightOnClickListener(new CommunityCloseClickListener(this));
		searchEditText.setOnFocusChangeListener(new RegisterBgFocusListener(this));
		findViewById(R.id.default_focus).clearFocus();
		hideKeyboardForCurrentFocus(findViewById(R.id.default_focus));

	}



	/**
	 * Stores one row's child views so a recycled row needs no findViewById calls.
	 */
	class CommunityViewHolder {
		public TextView distanceText;
		public TextView addressText;
		public TextView nameText;
		public FrameLayout centerLayout;
	}

}
