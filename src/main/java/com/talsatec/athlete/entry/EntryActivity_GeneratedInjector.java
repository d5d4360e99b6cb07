/*
 * Declares a single hook that injects into a given EntryActivity instance.
 */
package com.talsatec.athlete.entry;

public interface EntryActivity_GeneratedInjector {
  void injectEntryActivity(EntryActivity entryActivity);
}
