package com.example.videorecoveryapp.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
