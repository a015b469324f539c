/*
 * Exposes one permission name as a compile-time string constant.
 */
package com.inet.ole;

public final class Manifest {
  public static final class permission {
    /**
     * The literal begins with this class's package name.
     */
    public static final String C2D_MESSAGE="com.inet.ole.permission.C2D_MESSAGE";
  }
}
