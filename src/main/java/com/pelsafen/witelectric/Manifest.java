/*
 * Holds the custom permission name string used for JPush messages.
 */
package com.pelsafen.witelectric;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.pelsafen.witelectric.permission.JPUSH_MESSAGE";
  }
}
