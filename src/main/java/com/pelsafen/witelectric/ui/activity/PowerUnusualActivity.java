package com.pelsafen.witelectric.ui.activity;

/**
 * 电量异常 (abnormal power use): a plain screen with its title and back.
 */
public class PowerUnusualActivity extends PlainScreenActivity {
}
