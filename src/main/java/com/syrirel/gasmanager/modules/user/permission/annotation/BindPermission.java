/*
 * Tags a field with a permission id; CLASS retention keeps it in class files but hides it from
 * runtime reflection.
 */
package com.syrirel.gasmanager.modules.user.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindPermission {
    String permissionId();
}
