package com.pelsafen.witelectric.model;

import com.pelsafen.witelectric.model.loginmodel.UserBean;

/** The versions of the app that the server offers, one per app type. */
public class UpdateBean extends CommonResponse<UpdateBean.DataEntity> {

    /** One offered version, in the same shape as the versions the sign-in reply lists. */
    public static class DataEntity extends UserBean.DataEntity.AppVersionListEntity {
    }
}
