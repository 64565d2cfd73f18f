package com.example.videorecoveryapp.ui.activities.mainactivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
