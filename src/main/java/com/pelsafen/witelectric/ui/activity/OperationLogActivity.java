package com.pelsafen.witelectric.ui.activity;

/**
 * 操作日志 (the switching log): a plain screen with its title and back.
 */
public class OperationLogActivity extends PlainScreenActivity {
}
