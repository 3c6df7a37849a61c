/*
 * Declares what a screen supplies to its base class: a layout resource, a Dagger injection step
 * that takes the whole application component, creation of the view, binding of the inflated view
 * with the saved state, and loading of its data.
 */
package com.pelsafen.witelectric.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;

import org.json.JSONException;

public interface IBase {
  /** 获得布局资源文件*/
  @LayoutRes
  int getContentLayout();

  /** 实现其中的注入动作，这里传递整个对象的MyApplicationComponent，子类可通过更换不同的module获取所需要的注解实例*/
  void initInjector(MyApplicationComponent mAppComponent);

  /** 绑定视图*/
  void bindView(View view, @Nullable Bundle savedInstanceState) throws JSONException;

  /** 初始化数据*/
  void initData();

  /** 创建视图*/
  View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

  View getView();
}
