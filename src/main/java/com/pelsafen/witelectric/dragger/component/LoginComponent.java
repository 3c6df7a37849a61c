/*
 * Declares a component, fed by MyApplicationComponent, that fills LoginActivity's injected fields.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.ui.login.LoginActivity;

import dagger.Component;

@Component(dependencies = MyApplicationComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
