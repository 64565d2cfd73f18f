/*
 * Supplies a fragment with its host activity's ViewModel factory, so ViewModels it creates use the
 * activity's default factory.
 */
package com.example.videorecoveryapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
