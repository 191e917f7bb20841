package com.android.valmetro.me.activity;

import android.view.View;

class AvatarClickListener2
  implements View.OnClickListener
{
  final ChangeProfileActivity activity;

  AvatarClickListener2(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // The pick result comes back through AvatarUpdateCallback, which is given this listener.
    activity.userManager.open(activity, new AvatarUpdateCallback(this));
  }
}
