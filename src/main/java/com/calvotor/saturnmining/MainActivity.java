package com.calvotor.saturnmining;

import android.app.Activity;
import android.os.Bundle;

/** The launcher entry: it leaves the splash theme for the app's own. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
