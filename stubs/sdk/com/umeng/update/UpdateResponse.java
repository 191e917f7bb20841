// Stand-in for the Umeng update SDK's UpdateResponse (no registry serves the SDK): an update the
// check found.
package com.umeng.update;

public class UpdateResponse {
    public String version;
    public String updateLog;
}
