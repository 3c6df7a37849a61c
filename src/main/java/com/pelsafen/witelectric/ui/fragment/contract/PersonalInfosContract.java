/*
 * MVP contract for changing a user's password. The result arrives as an UpdatePassWordBean, and
 * errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.PersonnalInfoBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface PersonalInfosContract {

    interface View extends BaseContract.BaseView {

        void onUpdatePassWordResult(PersonnalInfoBean.UpdatePassWordBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The new password is passed as a plain string together with the user id.
         */
        void updatePassWord(String userId, String newPassWord);
    }
}
