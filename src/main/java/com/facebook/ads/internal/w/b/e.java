package com.facebook.ads.internal.w.b;

import android.os.Handler;

public class e {

  private boolean finished;
  private int secondsLeft;
  private final a_2 listener;
  private final Handler handler;
  private boolean running = false;

  public e(int seconds, a_2 listener) {
    this(seconds, listener, new Handler());
  }

  e(int seconds, a_2 listener, Handler handler) {
    secondsLeft = seconds;
    this.listener = listener;
    this.handler = handler;
  }

  /**
   * Starts or resumes the countdown. Returns false if it is already running or has reached zero.
   * At zero, it fires the finish callback unless a tick already did.
   */
  public boolean a() {
    if (d() && !finished) {
      listener.a();
    }
    if (d() || c()) {
      return false;
    } else {
      running = true;
    }
    listener.a(secondsLeft);
    // Counts down once per second while running
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // A pause removes the pending tick; after the finish running is false, so this tick returns
        // without reposting and the loop stops.
        if (!c()) {
          return;
        }
        secondsLeft--;
        listener.a(secondsLeft);
        // finished makes the finish callback fire at most once.
        if (secondsLeft == 0 && !finished) {
          finished = true;
          listener.a();
          running = false;
        }
        handler.postDelayed(this, 1000);
      }
    }, 1000);
    return true;
  }

  public boolean b() {
    if (!c()) {
      return false;
    }
    running = false;
    handler.removeCallbacksAndMessages(null);
    return true;
  }

  public boolean c() {
    return running;
  }

  public boolean d() {
    return secondsLeft <= 0;
  }

  public int e() {
    return secondsLeft;
  }

  public interface a_2 {
    void a(int seconds);

    void a();
  }
}
