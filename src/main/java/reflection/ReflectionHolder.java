/*
 * Sets two static fields once, when the class loads: a factory and a shared zero-length
 * ClassDescriptor array. The factory is created reflectively from a named class when that class
 * loads, instantiates and casts to ReflectionFactoryFallback. Otherwise a plain
 * ReflectionFactoryFallback is used.
 */
package reflection;

import reflect.ClassDescriptor;

public class ReflectionHolder {
    public static final ReflectionFactoryFallback factory;
    public static final ClassDescriptor[] emptyArray;
    
    static {
        ReflectionFactoryFallback reflectionFactoryFallback = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor. Errors, or exceptions
            // other than the four caught below, propagate out of the static initializer.
            reflectionFactoryFallback = (ReflectionFactoryFallback)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException cce) {}
        catch (ClassNotFoundException ex) { }
        catch (InstantiationException ie) { }
        catch (IllegalAccessException iae) { }
        // Any of the caught failures leaves the local null, and this step ensures factory is never
        // null.
        if (reflectionFactoryFallback == null) {
            reflectionFactoryFallback = new ReflectionFactoryFallback();
        }
        factory = reflectionFactoryFallback;
        emptyArray = new ClassDescriptor[0];
    }
}
