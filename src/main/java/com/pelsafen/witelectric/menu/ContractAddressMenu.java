/*
 * Menu command that opens ContractAddressActivity. Its icon lookup skips EmptyMenuComand's
 * empty-name check and always asks ResourseUtil.
 */
package com.pelsafen.witelectric.menu;

import android.content.Intent;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.ui.activity.ContractAddressActivity;
import com.pelsafen.witelectric.utils.AppManager;
import com.pelsafen.witelectric.utils.ResourseUtil;

public class ContractAddressMenu extends EmptyMenuComand{

	@Override
	public int getMenuIconResourceId(String iconName) {

		return ResourseUtil.getDrawableResourceId(iconName);
	}

	@Override
	public boolean execute() {
		Intent intent = new Intent();
		// Depends on AppManager returning the live MainActivity; it is fetched twice, for the
		// Intent and to start it.
		intent.setClass(AppManager.getAppManager().getActivity(MainActivity.class),ContractAddressActivity.class);
		AppManager.getAppManager().getActivity(MainActivity.class).startActivity(intent);
		return false;
	}

}
