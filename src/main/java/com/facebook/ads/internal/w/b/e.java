package com.facebook.ads.internal.w.b;

import android.os.Handler;

public class e {

  private boolean e_3;
  private int c;
  private final a_2 b;
  private final Handler a;
  private boolean d = false;

  public e(int seconds, a_2 listener) {
    this(seconds, listener, new Handler());
  }

  e(int seconds, a_2 listener, Handler handler) {
    c = seconds;
    this.b = listener;
    this.a = handler;
  }

  /**
   * Starts or resumes the countdown. Returns false if it is already running or has reached zero.
   * At zero, it fires the finish callback unless a tick already did.
   */
  public boolean a() {
    if (d() && !e_3) {
      b.a();
    }
    if (d() || c()) {
      return false;
    } else {
      d = true;
    }
    b.a(c);
    // Counts down once per second while running
    a.postDelayed(new Runnable() {
      @Override
      public void run() {
        // A pause removes the pending tick; after the finish d is false, so this tick returns
        // without reposting and the loop stops.
        if (!c()) {
          return;
        }
        c--;
        b.a(c);
        // e_3 makes the finish callback fire at most once.
        if (c == 0 && !e_3) {
          e_3 = true;
          b.a();
          d = false;
        }
        a.postDelayed(this, 1000);
      }
    }, 1000);
    return true;
  }

  public boolean b() {
    if (!c()) {
      return false;
    }
    d = false;
    a.removeCallbacksAndMessages(null);
    return true;
  }

  public boolean c() {
    return d;
  }

  public boolean d() {
    return c <= 0;
  }

  public int e() {
    return c;
  }

  public interface a_2 {
    void a(int seconds);

    void a();
  }
}
