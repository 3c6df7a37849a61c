package com.pelsafen.witelectric.model;

/** Replies about the user's own account. */
public class PersonnalInfoBean {

    /** The reply to a password change: success is "1" when it was changed. */
    public static class UpdatePassWordBean extends CommonResponse<Object> {
    }
}
