/*
 * Task that records a non-fatal throwable and its thread in the current crash-reporting session
 * through the controller's l field, unless the controller's h() returns true.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;

public class NonFatalExceptionWriter implements Runnable {
  public final com.google.firebase.crashlytics.internal.common.f sessionController;
  public final long timestamp;
  public final Throwable throwable;
  public final Thread thread;

  @Override
  public void run() {
    if (!this.sessionController.h()) {
      // Integer division by 1000 truncates, so a timestamp of 1,699 becomes 1.
      long seconds = this.timestamp / 1000L;
      String fileName = this.sessionController.f();
      // A null name from f() means no session is open, so the event is dropped with a warning.
      if (fileName == null) {
        Logger.getLogger().w("Tried to write a non-fatal exception while no session was open.");
        return;
      }

      this.sessionController.l.persistNonFatalEvent(this.throwable, this.thread, fileName, seconds);
    }
  }

  public NonFatalExceptionWriter(com.google.firebase.crashlytics.internal.common.f controller, long timestamp, Throwable throwable, Thread thread) {
    this.sessionController = controller;
    this.timestamp = timestamp;
    this.throwable = throwable;
    this.thread = thread;
  }
}
