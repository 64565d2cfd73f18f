package com.example.videorecoveryapp.ui.activities.deepscanactivity;

public interface DeepScanActivity_GeneratedInjector {
  void injectDeepScanActivity(DeepScanActivity deepScanActivity);
}
