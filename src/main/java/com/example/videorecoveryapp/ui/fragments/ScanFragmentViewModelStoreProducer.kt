/*
 * Hands out the host activity's ViewModelStore, so the view models live as long as the activity.
 */
package com.example.videorecoveryapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * The `Fragment` activityViewModels producer method
 */
class ScanFragmentViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
