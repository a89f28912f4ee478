/*
 * Implements LogSettings by accepting every record and discarding it: all recording and setter
 * methods have empty bodies, isEnabled and isCollectionEnabled answer true, isCustomKeySet answers
 * false, and getLogger returns one shared logger whatever the tag.
 */
package app.logging;

public final class NoOpLogSettings implements LogSettings {

  /**
   * Built once when the class loads, so loggers returned for different tags are the same object.
   */
  public static final Logger noOpLogger = new NoOpLogger();

  @Override
  public Logger getLogger(String logTag) {
    return noOpLogger;
  }

  @Override
  public boolean isEnabled(String logType) {
    return true;
  }

  @Override
  public void recordEvent(
      String something,
      int category,
      String eventName,
      int priority,
      long timestamp,
      long something1,
      boolean flag,
      int params,
      String message,
      String source) {}

  @Override
  public void recordException(
      String logName,
      String priority,
      String something,
      String logFormat,
      String option,
      int firstNumber,
      String notes) {}

  @Override
  public void setLongValue(String something, String minPriority, long secondNumber) {}

  @Override
  public void setFlag(String something, String tag, String id, boolean flag) {}

  @Override
  public boolean isCollectionEnabled(String logType) {
    return true;
  }

  @Override
  public boolean isCustomKeySet(String something) {
    return false;
  }

  public static final class NoOpLogger implements Logger {

    /**
     * Only the enclosing class can call this; noOpLogger is the instance it makes.
     */
    private NoOpLogger() {}
  }
}
