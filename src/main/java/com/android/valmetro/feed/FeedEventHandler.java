/*
 * Subscribes to bus events for the feed tab and applies them directly to the FindTabActivity it
 * holds, using its views, adapters, repository and handler. Feed list results either report a
 * failure or load topics into the list, clear the unread counter and post a zero circle reminder.
 * Server messages are matched by name to handle deletes, likes, votes, recommendations and login
 * or community changes. Like and vote results from this list are rebroadcast under a feed-list
 * sender name, while the same updates sent by other screens are merged into the repository.
 * Request errors restore the load-more and error states, and ScrollToTopRunnable starts a
 * pull-to-refresh later.
 */
package com.android.valmetro.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.FeedListDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.Remember;

import app.event.EventBus;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import com.nineoldandroids.view.ViewHelper;
import app.vo.FeedType;
import app.vo.RemindModel;

import java.util.List;

class FeedEventHandler extends EventSubscriber {
    /**
     * Every handler reads and writes the activity's package-visible fields, so those fields must
     * be set before any event is delivered.
     */
    final FindTabActivity activity;

FeedEventHandler(FindTabActivity activity) {
    this.activity = activity;}
    
    //更新帖子列表的事件
    public void onEvent(FeedListDataEvent ge){
    	// A nonzero status means the load failed. The delayed REFRESH_MSG is sent on both the
    	// failure and success paths, 200 ms after the event.
    	if(ge.status != 0){
    		Toast.makeText(activity, ge.message, Toast.LENGTH_LONG).show();
    		activity.handler.sendEmptyMessageDelayed(FindTabActivity.REFRESH_MSG, 200);
    		// Only a failed first-page load with an empty repository switches to the error layout,
    		// so a failed refresh still shows cached topics.
    		if (ge.mode == "feed_uptodate" && activity.feedRepository.getTopicCount() == 0)
				activity.setLayoutState(LoadState.ERROR);
    	} else {
    		// A refresh result wires the right button to community selection; any other result
    		// hides the button first.
    		if(true == ge.isRefresh){
        		activity.mTitleHeaderBar.getRightViewContainer().setVisibility(View.VISIBLE);
        		activity.mTitleHeaderBar.setRightOnClickListener(new CommunitySelectClickListener(this));
        	} else {
        		activity.mTitleHeaderBar.getRightViewContainer().setVisibility(View.GONE);
        	}
    		
    		// The button is hidden only on non-refresh results. It then comes back as a publish
    		// button, unless the empty background is showing.
    		if(activity.mTitleHeaderBar.getRightViewContainer().getVisibility() == View.GONE){
	    		View emptyBG = activity.findViewById(R.id.empty_bg);
	    		if(emptyBG.getVisibility() != View.VISIBLE){
	    		
	    		activity.locationButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_publish_add));
	    		activity.mTitleHeaderBar.getRightViewContainer().setVisibility(View.VISIBLE);
	    		activity.mTitleHeaderBar.setRightOnClickListener(new FeedPublishClickListener(this));
	    		}
	        }
    		
    		
    		boolean hasMore = ge.hasMore;
        	List<TopicVo> topics = ge.topics;
        	String mode = ge.mode;
        	
    		 // For a first page, the title is the remembered circle name followed by a fixed
    		 // suffix.
    		 if (mode == "feed_uptodate") {
    			String huanxinusername = Remember.get("user_circle", "");
   				String title = huanxinusername+"生活圈" ;//根据小组名，设置Title
   				activity.setHeaderTitle(title);
                // Null topics skip the list update, the unread banner and the reminder reset.
                if (topics != null) {
                    if (topics.size() > 0) {
                        // 替换数据
                        activity.replaceFeedData(topics, true, false);
                        activity.setLayoutState(LoadState.CONTENT);
                    } else {
                        // An empty page is still passed on so old topics are replaced; the
                        // secondary topics then fill the recommendation list shown on the empty
                        // page.
                        activity.replaceFeedData(topics, true, false);
                        // 显示空页面
                        activity.setLayoutState(LoadState.EMPTY);
	                    List<TopicVo> recommandFeeds = ge.secondaryTopics;
	                    activity.recommendList.clear();
                   	 	activity.recommendList.addAll(recommandFeeds);
                   	 	activity.recommendAdapter.notifyDataSetChanged();
                    }

                    // The unread count is stored as a string. For example, "3" shows a banner,
                    // while "" or "0" do not. The count is reset to "0" either way.
                    String msgcount = Remember.get("USER_UNREAD_CIRCLE_MESSAGENUM", "0");
           			if(!TextUtils.isEmpty(msgcount) && !("0".equalsIgnoreCase(msgcount))){
           				activity.showTripBar(false,"您有"+msgcount+"条动态更新",R.color.transparent);
           			}
           			Remember.put("USER_UNREAD_CIRCLE_MESSAGENUM", "0");

                   	//更新完后，列表最上面的小红点消失
                   	RemindModel remindModel = new RemindModel();
                   	// A reminder with count 0 for the Circle feed type is posted so that listeners
                   	// clear their badge.
                   	remindModel.setRemindType(FeedType.Circle.getValue());
                   	remindModel.setRemindCount(0);
                   	EventBus.getBus().post(remindModel);
                }
            } else if (mode == "feed_nextpage") {
                if (topics != null) {
                    // Passes false as the first flag, where a first-page load passes true.
                    activity.replaceFeedData(topics, false, false);
                }
            }
            // The emptiness passed to loadMoreFinish is read after the new topics have been
            // applied.
            activity.loadMoreContainer.setAutoLoadMore(hasMore);
            activity.handler.sendEmptyMessageDelayed(FindTabActivity.REFRESH_MSG, 200);
            // 更新加载完成状态
            activity.loadMoreContainer.loadMoreFinish(activity.feedRepository.getTopicList().isEmpty(), hasMore);
    		activity.feedAdapter.notifyDataSetChanged();
    	}
    }
    
    //统一处理事件
    public void onEvent(ServerHandlerMessage sm){
		// The name is compared ignoring case, and only the first matching branch runs; data2 names
		// the screen that sent the request.
		String name = sm.getName();
		String data2 = sm.data2;
		
		if ("http://core.feedapp.example/post/delete".equalsIgnoreCase(name)) {
				if(sm.code == 0){
						if (data2.equalsIgnoreCase("FindTabActivity")) {

						}
						activity.showTrip("删除成功！");
						// On success, the topic whose id is in action is removed, and the removal
						// is rebroadcast with the same action so other lists can drop it too.
						activity.feedRepository.removeTopic(sm.action);
						activity.feedAdapter.notifyDataSetChanged();
						ServerHandlerMessage response = new ServerHandlerMessage();
						response.setName("topic_delete_status_update_feedlist");
						response.action = sm.action;				
						EventBus.getBus().post(response);
				} else {
						if (data2.equalsIgnoreCase("FindTabActivity")) {

						}
				}
				activity.showTrip(sm.errorMessage);
		}else if("feed_uptodate".equalsIgnoreCase(name)){
				// After 150 ms, the runnable starts an automatic refresh; posting through the view
				// runs it on the UI thread.
				activity.refreshLayout.postDelayed(new ScrollToTopRunnable(this), 150);
		}
		else if("FindTabActivity".equalsIgnoreCase(data2) && "http://core.example/user/like".equalsIgnoreCase(name)){
			
             // This branch handles only like results whose request came from this screen.
             if(sm.code == 0){
                     Bundle sb = sm.getExtras();
                     if (sb != null) {
 						int topicIndex = sb.getInt("topicindex");
 						// An index past the adapter's count is ignored, because the list may have
 						// shrunk since the request.
 						if (topicIndex >= activity.feedAdapter.getCount()) {
 							return;
 						}
 						TopicVo currentTopic = (TopicVo) activity.feedAdapter.getItem(topicIndex);
 						
 						TopicVo returnTopic = (TopicVo) sb.getSerializable("topicvo");
 						// The result is applied only if that position still holds the same feed
 						// id.
 						if(returnTopic.getFeedId().equalsIgnoreCase(currentTopic.getFeedId())){
 								// The like flag is copied only for "1" or "0"; any other value
 								// leaves the current flag as it is.
 								if("1".equalsIgnoreCase(returnTopic.getIsLike())){
 										currentTopic.setIsLike("1");
 								}
 								else if("0".equalsIgnoreCase(returnTopic.getIsLike())){
 										currentTopic.setIsLike("0");
 								}
 								currentTopic.setLikeNum(returnTopic.getLikeNum());
     							// The updated topic is rebroadcast so other screens can update,
     							// then it is redrawn and saved to the repository.
     							ServerHandlerMessage response = new ServerHandlerMessage();
     							response.setName("like_status_update_sendby_feedlist");
     							Bundle b = new Bundle();
     							b.putSerializable("trans_topic", currentTopic);
     							response.setExtras(b);					
     							EventBus.getBus().post(response);
     							activity.feedAdapter.notifyDataSetChanged();
     							activity.feedRepository.saveTopic(currentTopic);
 						}
     					
                     }
					
				}else{
						activity.showTrip(sm.errorMessage);
				}
		}else if("like_status_update_sendby_feeddetail".equalsIgnoreCase(name) || "like_status_update_sendby_mytab".equalsIgnoreCase(name) || "like_status_update_sendby_channellist".equalsIgnoreCase(name)){
             // Like updates from the detail, my-tab and channel-list screens are merged into the
             // repository. The adapter is notified whenever extras exist, even if no topic was
             // sent.
             Bundle sb = sm.getExtras();
             if (sb != null) {
				TopicVo trans_topic =  (TopicVo)sb.getSerializable("trans_topic");
				if(trans_topic != null){
					activity.feedRepository.updateTopic(trans_topic);
				}
					activity.feedAdapter.notifyDataSetChanged();
             }
		}else if("http://core.service.example/poll/checkNew".equalsIgnoreCase(sm.getName())){
             // Poll results are reported only when they fail.
             if(sm.code != 0){
            	 activity.showTrip(sm.errorMessage);
             }
		}else if("http://core.feedapp.example/feeds/others".equalsIgnoreCase(name) ){
             if(sm.code == 0){
                     // A successful recommendation load re-enables the refresh button, cancels
                     // titleText when present and hides the button by setting its alpha to zero.
                     activity.refreshButton.setEnabled(true);
                     if(activity.titleText!=null)
                     activity.titleText.cancel();
                     ViewHelper.setAlpha(activity.refreshButton, 0.0f);
                     Bundle sb = sm.getExtras();
	                     if (sb != null) {
	                    	 List<TopicVo> recommandFeeds = (List<TopicVo>) sb.getSerializable("recommand_feedlist");
	                    	 // An empty recommendation result keeps the current recommendation
	                    	 // list.
	                    	 if(recommandFeeds.size() != 0){
	                    		 activity.recommendList.clear();
	                        	 activity.recommendList.addAll(recommandFeeds);
	                        	 activity.recommendAdapter.notifyDataSetChanged();
	                    	 }
	                     }
             }else{
            	 activity.showTrip(sm.errorMessage);
             }
		}else if("http://core.app-server.example/initial/getCircle".equalsIgnoreCase(name)){
			 boolean isGuest = Remember.get("isGuest", false);
		     String huanxinusername = Remember.get("user_circle", "");
			 boolean isShowCircleName = Remember.get("is_show_circlename", false);
			 if(isGuest && isShowCircleName){
			      if(!TextUtils.isEmpty(huanxinusername)){
			      }
			 }
		}else if("loginOtherDevice".equalsIgnoreCase(name) || "http://core.service.example/login".equalsIgnoreCase(name)){
			// Login, logout, registration and community-change messages all reload the feed
			// silently.
			activity.refreshFeedSilently(true);
		}else if("loginmessage".equalsIgnoreCase(name)){
			activity.refreshFeedSilently(true);
		}else if("logoutMessage".equalsIgnoreCase(name)){
			activity.refreshFeedSilently(true);
		}else if("loginOtherDevice".equalsIgnoreCase(name)){
			activity.refreshFeedSilently(true);
		} else if("registermessage".equalsIgnoreCase(name)){
			activity.refreshFeedSilently(true);
		} else if("http://core.zliao.org/user/changeCommu".equalsIgnoreCase(name)){
			activity.refreshFeedSilently(true);
		} else if("http://core.feedapp.example/post/vote".equalsIgnoreCase(name) && "FindTabActivity".equalsIgnoreCase(data2)){
			 
             // Handles vote results the same way as likes, but without the index bound check and
             // without copying any fields; the current topic is rebroadcast as it is.
             if(sm.code == 0){
                     Bundle sb = sm.getExtras();
                     if (sb != null) {
 						int topicIndex = sb.getInt("topicindex");
 						TopicVo currentTopic = (TopicVo) activity.feedAdapter.getItem(topicIndex);
 						
 						TopicVo returnTopic = (TopicVo) sb.getSerializable("topicvo");
 						if(returnTopic.getFeedId().equalsIgnoreCase(currentTopic.getFeedId())){
     							ServerHandlerMessage response = new ServerHandlerMessage();
     							response.setName("vote_status_update_sendby_feedlist");
     							Bundle b = new Bundle();
     							b.putSerializable("trans_topic", currentTopic);
     							response.setExtras(b);					
     							EventBus.getBus().post(response);
     							activity.feedAdapter.notifyDataSetChanged();
 						}
     					
                     }
					
				}else{
						activity.showTrip(sm.errorMessage);
				}
		}else if("vote_status_update_sendby_feeddetail".equalsIgnoreCase(name) || "vote_status_update_sendby_mytab".equalsIgnoreCase(name) || "vote_status_update_sendby_channellist".equalsIgnoreCase(name)){
             // Vote updates from other screens are merged the same way as like updates.
             Bundle sb = sm.getExtras();
             if (sb != null) {
				TopicVo trans_topic =  (TopicVo)sb.getSerializable("trans_topic");
				if(trans_topic != null){
					activity.feedRepository.updateTopic(trans_topic);
				}
					activity.feedAdapter.notifyDataSetChanged();
             }
		}
		
    }
    
  //请求出错的事件
  public void onEvent(ErrorMessageDataEvent ge) {
		  // REFRESH_MSG is sent 300 ms after the event, whatever the tag.
		  activity.handler.sendEmptyMessageDelayed(FindTabActivity.REFRESH_MSG, 300);
		  if("feed_uptodate".equalsIgnoreCase(ge.dataTag)){
			  activity.setLayoutState(LoadState.ERROR);
			  // Both feed tags pass hasMore as true, so loading more can be tried again after the
			  // failure.
			  activity.loadMoreContainer.loadMoreFinish(activity.feedRepository.getTopicList().isEmpty(), true);
		  } else if("feed_nextpage".equalsIgnoreCase(ge.dataTag)){
			  activity.showTrip(ge.message);
			  activity.loadMoreContainer.loadMoreFinish(activity.feedRepository.getTopicList().isEmpty(), true);
		  }else if("http://core.feedapp.example/feeds/others".equalsIgnoreCase(ge.dataTag)){
				// A failed recommendation load restores the refresh button, as on success, and
				// also closes the loading dialog.
				activity.refreshButton.setEnabled(true);
				if(activity.titleText!=null)
					activity.titleText.cancel();
				ViewHelper.setAlpha(activity.refreshButton, 0.0f);
				activity.dismissLoadingDialog();
		  }
  }
  
  //换圈后自动刷新帖子列表
  class ScrollToTopRunnable implements Runnable {
	  	   final FeedEventHandler owner;
   		   ScrollToTopRunnable(FeedEventHandler paramFeedListFragment){
			  owner = paramFeedListFragment;
		   }
  	   
		   /**
		    * Called from postDelayed on the refresh layout, so it runs on the UI thread.
		    */
		   public void run() {
			      owner.activity.refreshLayout.autoRefresh();
		   }
	  }
}
