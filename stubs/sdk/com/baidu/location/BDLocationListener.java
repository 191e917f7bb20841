// Stand-in for the Baidu location SDK's BDLocationListener (no registry serves the SDK): told
// each position fix of a started location client.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
