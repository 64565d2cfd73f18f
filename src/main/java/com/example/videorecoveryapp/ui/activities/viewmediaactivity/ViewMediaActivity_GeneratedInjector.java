package com.example.videorecoveryapp.ui.activities.viewmediaactivity;

public interface ViewMediaActivity_GeneratedInjector {
  void injectViewMediaActivity(ViewMediaActivity viewMediaActivity);
}
