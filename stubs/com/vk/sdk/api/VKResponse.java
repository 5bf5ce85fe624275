// Stand-in for the VK SDK: an API response (sign-in gives none).
package com.vk.sdk.api;

public class VKResponse {
}
