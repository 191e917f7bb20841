/*
 * Keeps one shared Context for the process: getInstance lazily builds a single holder under the
 * class lock, and getContext returns null until setContext has been called.
 */
package com.android.valmetro.base;

import android.content.Context;

public class AppContextHolder {
   private Context context;

   private static AppContextHolder instance;

   public static synchronized AppContextHolder getInstance() {
      if (instance == null) {
         instance = new AppContextHolder();
      }

      return instance;
   }

   public void setContext(Context context) {
      this.context = context;
   }

   public Context getContext() {
      return this.context;
   }
}
