package com.fennemex.utility;

public final class BuildConfig
{
  public static final boolean DEBUG = true;
}
