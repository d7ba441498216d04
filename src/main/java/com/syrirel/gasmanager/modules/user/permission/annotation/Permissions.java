/*
 * Each step of the walk up the hierarchy tries to load a class named after the current class; the
 * first one with a matching two-argument constructor is instantiated with the target and the
 * handler, and the constructor does the work. Errors while constructing are rethrown unchecked.
 */
package com.syrirel.gasmanager.modules.user.permission.annotation;

import java.lang.reflect.Constructor;

/**
 * Runs the generated <Class>_PermissionBinding of an object (found by name, like ButterKnife's
 * view bindings), which sets the object's permission flags through the handler. The class's
 * nearest superclass that has a binding is used; an object with none is left unchanged.
 */
public class Permissions {
    public static void bind(Object target, IPermissionHandler handler) {
        // The walk starts at the runtime class, so a subclass's own binding is used ahead of an
        // inherited one, and it stops before Object.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Class<?> bindingClass;
            try {
                // The class is loaded and initialised through the same class loader as cls, so the
                // binding is found next to the class it belongs to.
                bindingClass = Class.forName(cls.getName() + "_PermissionBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            // A binding class with no matching constructor does not end the search; the loop moves
            // on to the superclass.
            for (Constructor<?> constructor : bindingClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // The first parameter must accept cls (its own type or a supertype), and the
                // second must be exactly IPermissionHandler.
                if (types.length == 2 && types[0].isAssignableFrom(cls) && types[1] == IPermissionHandler.class) {
                    try {
                        constructor.newInstance(target, handler);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to bind permissions for " + cls.getName(), e);
                    }
                    // Only one binding runs, so the bindings of superclasses further up are not
                    // applied as well.
                    return;
                }
            }
        }
    }
}
