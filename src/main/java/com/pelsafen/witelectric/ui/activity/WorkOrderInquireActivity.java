package com.pelsafen.witelectric.ui.activity;

/**
 * 工单查询 (work-order inquiry): a plain screen with its title and back.
 */
public class WorkOrderInquireActivity extends PlainScreenActivity {
}
