package errors;

/**
 * Thrown by CustomActivity for a screen type it has no screen for.
 */
public class IllegalScreenTypeException extends RuntimeException {
}
