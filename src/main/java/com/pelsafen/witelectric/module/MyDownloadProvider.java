/*
 * Subclasses FileProvider unchanged, giving the provider a class name of its own.
 */
package com.pelsafen.witelectric.module;

import android.support.v4.content.FileProvider;

public class MyDownloadProvider extends FileProvider {
}
