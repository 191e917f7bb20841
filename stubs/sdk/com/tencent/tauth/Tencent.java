// Stand-in for Tencent's open SDK class com.tencent.tauth.Tencent (no registry serves the SDK).
// The app only declares a field of this type and calls none of its members.
package com.tencent.tauth;

public class Tencent {
}
