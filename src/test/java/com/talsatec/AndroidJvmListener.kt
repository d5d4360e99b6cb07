package com.talsatec

import org.junit.runner.notification.RunListener

/**
 * Sets a default uncaught-exception handler before any test runs (surefire registers this listener), as Android always
 * has one: Mixpanel's crash handler hands on to it, and with none it would end the test JVM (exit code 10) on an
 * exception of a background thread. The handler prints the exception, as the JVM's own would.
 */
class AndroidJvmListener : RunListener() {
    init {
        // This replaces any default handler already set. It only prints, so an uncaught background
        // exception leaves the test JVM running.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}
