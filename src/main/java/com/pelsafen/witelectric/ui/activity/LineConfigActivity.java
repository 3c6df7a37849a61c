package com.pelsafen.witelectric.ui.activity;

/**
 * 线路配置 (a box's line configuration): a plain screen with its title and back.
 */
public class LineConfigActivity extends PlainScreenActivity {
}
