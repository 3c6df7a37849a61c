/*
 * Declares a component that fills the injected fields of eight fragments, with dependencies drawn
 * from MyApplicationComponent. That parent must be supplied to the component's builder before it
 * is built.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.ui.fragment.AlarmInfoFragment;
import com.pelsafen.witelectric.ui.fragment.FunctionFragment;
import com.pelsafen.witelectric.ui.fragment.HomeFragment;
import com.pelsafen.witelectric.ui.fragment.MessageFragment;
import com.pelsafen.witelectric.ui.fragment.MineFragment;
import com.pelsafen.witelectric.ui.fragment.OrderDealListFragment;
import com.pelsafen.witelectric.ui.fragment.RepareOrWorkListFragment;

import dagger.Component;

/**
 * As a component dependency, MyApplicationComponent contributes only its provision methods, here
 * getRetrofit, to the bindings available to these fragments.
 */
@Component(dependencies = {MyApplicationComponent.class})
public interface MainComment {
    void inject(HomeFragment fragment);

    void inject(AddElectricBoxFragment fragment);

    void inject(AlarmInfoFragment fragment);

    void inject(RepareOrWorkListFragment fragment);

    void inject(OrderDealListFragment fragment);

    void inject(FunctionFragment fragment);

    void inject(MineFragment fragment);

    void inject(MessageFragment fragment);
}
