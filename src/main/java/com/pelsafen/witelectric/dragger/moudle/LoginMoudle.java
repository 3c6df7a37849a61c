/*
 * Dagger module with no provider methods; it supplies no bindings.
 */
package com.pelsafen.witelectric.dragger.moudle;

import dagger.Module;

@Module
public class LoginMoudle {

}
