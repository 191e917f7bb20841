// Stand-in for the Umeng social SDK's SocializeEntity (no registry serves the SDK): the share
// service's entity, named by the descriptor the service was created with, handed to the
// listener with every outcome.
package com.umeng.socialize.bean;

public class SocializeEntity {
    private final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
