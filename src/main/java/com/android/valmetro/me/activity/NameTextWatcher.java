/*
 * Re-evaluates the complete button after every edit of the name field; the before and
 * during-change callbacks do nothing, so the check sees the finished text.
 */
package com.android.valmetro.me.activity;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher
  implements TextWatcher
{
  final ChangeProfileActivity activity;

  NameTextWatcher(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    activity.updateCompleteButton();
  }
}
