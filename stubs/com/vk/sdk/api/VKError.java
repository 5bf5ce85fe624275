// Stand-in for the VK SDK: a failed or cancelled sign-in.
package com.vk.sdk.api;

public class VKError {
}
