/*
 * Keeps the editable options of a vote, where an option whose canSelected flag is false counts as
 * an unfilled slot. addOption and reset add such a slot. The query methods find unfilled slots,
 * find selectable options with empty text, or collect the texts of all selectable options in list
 * order.
 */
package vote;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteManager {
	private List<VoteOptionInfo> options = new ArrayList<VoteOptionInfo>();
	private static VoteManager instance = null;
	
	private VoteManager(){}
	
	public boolean hasEmptySelectedOption()
	{
		boolean isHasEmpty = false;
		for (VoteOptionInfo voteOptionInfo : options) {
			if(voteOptionInfo.isCanSelected() && TextUtils.isEmpty(voteOptionInfo.getVoteString()))
			{
				isHasEmpty = true;
				break;
			}
		}
		return isHasEmpty;
		
	}

	public void addOption() {
		VoteOptionInfo info = new VoteOptionInfo();
		info.setCanSelected(false);
		options.add(info);
		
	}

	public boolean hasUnselectedOption()
	{
		boolean unselectedExists = false;
		for(int i = 0; i < options.size(); i++)
		{
			VoteOptionInfo option = options.get(i);
			if(!option.isCanSelected())
			{
				unselectedExists = true;
			}
		}
		return unselectedExists;
	}
	
	public int indexOfFirstUnselected()
	{
		for(int i = 0; i < options.size(); i++)
		{
			VoteOptionInfo option = options.get(i);
			if(!option.isCanSelected())
			{
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Each call replaces the static instance, so every caller gets a fresh manager whose list is
	 * empty until addOption or reset runs.
	 */
	public static VoteManager createInstance()
	{
		instance = new VoteManager();
		return instance;
	}

	public List<VoteOptionInfo> getOptions() {
		return options;
	}
	
	public List<String> getSelectedTexts()
	{
		List<String> selectedTexts = new ArrayList<String>();
		for(int i = 0; i < options.size(); i++)
		{
			VoteOptionInfo option = options.get(i);
			if(option.isCanSelected())
			{
				selectedTexts.add(option.getVoteString());
			}
		}
		return selectedTexts;
	}

	public void setOptions(List<VoteOptionInfo> options) {
		this.options = options;
	}

	/**
	 * Afterwards exactly one unfilled slot remains. The list is cleared in place, so a list passed
	 * to setOptions is emptied as well.
	 */
	public void reset()
	{
		options.clear();
		this.addOption();
	}
}
