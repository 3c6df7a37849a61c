package com.pelsafen.witelectric.net;

import com.pelsafen.witelectric.model.loginmodel.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 本类行使 接口的功能，使用注解驱动okhttp发送请求
 */
public interface LoginApiService {
    //Post 请求
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<UserBean> login(@Field("username") String username,@Field("registrationID") String registrationID,
                                               @Field("appType") String appType);
}
