/*
 * Declares the log-control contract as methods only. Callers ask whether a log name or log type is
 * enabled and get a Logger by name. They also push events, exceptions, long values and flags keyed
 * by strings, and check whether a custom key is set.
 */
package app.logging;

public interface LogSettings {

  boolean isEnabled(String logName);

  Logger getLogger(String logName);

  void recordEvent(
      String type,
      int category,
      String eventName,
      int priority,
      long timestamp,
      long something,
      boolean flag,
      int params,
      String message,
      String allMessages);

  void recordException(
      String logName,
      String something,
      String logEntry,
      String logFormat,
      String priority,
      int currentSizeInBytes,
      String option);

  void setLongValue(String something, String logEntry, long fileSizeLimitInBytes);

  void setFlag(String something, String logEntry, String value, boolean flag);

  boolean isCollectionEnabled(String logType);

  boolean isCustomKeySet(String something);
}
