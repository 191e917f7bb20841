// Stand-in for the Umeng push SDK's IUmengUnregisterCallback (no registry serves the SDK): told
// the registration id given up when the push agent is disabled.
package com.umeng.message;

public interface IUmengUnregisterCallback {
    void onUnregistered(String registrationId);
}
