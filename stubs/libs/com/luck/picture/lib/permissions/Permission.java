/*
 * Stand-in for the PictureSelector library's permission helper (com.luck.picture.lib.permissions),
 * written for this project. One answer of RxPermissions.requestEach: the permission and whether it is granted.
 */
package com.luck.picture.lib.permissions;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
