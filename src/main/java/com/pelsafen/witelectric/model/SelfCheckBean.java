package com.pelsafen.witelectric.model;

/** A server reply to a writing call: success is "1" when it worked, message says why not. */
public class SelfCheckBean extends CommonResponse<Object> {
}
