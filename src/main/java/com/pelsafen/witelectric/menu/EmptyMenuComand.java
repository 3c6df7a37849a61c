/*
 * Base menu command that does nothing when executed and gives -1 for a null or empty icon name
 * (TextUtils.isEmpty covers both); other names go through ResourseUtil.
 */
package com.pelsafen.witelectric.menu;

import android.text.TextUtils;

import com.pelsafen.witelectric.model.AMenuComand;
import com.pelsafen.witelectric.utils.ResourseUtil;

public class EmptyMenuComand extends AMenuComand {

	@Override
	public int getMenuIconResourceId(String iconName) {
		// -1 means no icon
		 if (TextUtils.isEmpty(iconName)) {
			return -1;
		} else {
			return ResourseUtil.getDrawableResourceId(iconName);
		}
	}

	@Override
	public boolean execute() {
		
		return false;
	}

}
