package com.example.videorecoveryapp.ui.fragments;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
