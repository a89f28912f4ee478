/*
 * Empty class that ReflectionHolder uses both as the cast target and as the default factory.
 */
package reflection;

public class ReflectionFactoryFallback {
}
