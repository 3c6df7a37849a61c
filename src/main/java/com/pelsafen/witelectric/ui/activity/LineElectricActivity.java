package com.pelsafen.witelectric.ui.activity;

/**
 * 线路电量 (per-line electricity): a plain screen with its title and back.
 */
public class LineElectricActivity extends PlainScreenActivity {
}
