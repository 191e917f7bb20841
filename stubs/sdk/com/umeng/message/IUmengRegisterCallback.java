// Stand-in for the Umeng push SDK's IUmengRegisterCallback (no registry serves the SDK): told
// the device's registration id once the push agent is enabled.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String registrationId);
}
