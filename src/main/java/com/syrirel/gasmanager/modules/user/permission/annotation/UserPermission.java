/*
 * The annotated field's permission code is kept in value, and a generated binding uses it to set
 * the field.
 */
package com.syrirel.gasmanager.modules.user.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a boolean field that the class's _PermissionBinding sets from the permission code.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface UserPermission {
    String value();
}
