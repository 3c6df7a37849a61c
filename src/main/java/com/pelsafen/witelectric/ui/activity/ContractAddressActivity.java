package com.pelsafen.witelectric.ui.activity;

/**
 * 通讯录 (contacts): a plain screen with its title and back.
 */
public class ContractAddressActivity extends PlainScreenActivity {
}
