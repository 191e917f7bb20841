package com.android.valmetro.me.activity;

import android.view.View;

class ChangeAvatarClickListener
  implements View.OnClickListener
{
  final ChangeProfileActivity activity;

  ChangeAvatarClickListener(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // AvatarUpdateCallback hears which source was picked; the photo itself comes back through
    // the picker's callback (AvatarPickListener).
    activity.photoPicker.showPickDialogWithListener(activity, new AvatarUpdateCallback(this));
  }
}
