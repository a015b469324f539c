package com.inet.ole;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
