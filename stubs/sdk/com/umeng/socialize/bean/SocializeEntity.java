// Stand-in for the Umeng social SDK's SocializeEntity (no registry serves the SDK): the share
// service's entity, handed to the listener with every outcome.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
