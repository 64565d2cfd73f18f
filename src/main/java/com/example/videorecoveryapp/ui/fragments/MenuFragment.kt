/*
 * Shows a menu whose five rows share one click listener. That listener dispatches on the clicked
 * view's id and calls methods on the host MainActivity. The binding is set in onCreateView and the
 * listeners are attached in onViewCreated. Because requireActivity is cast to MainActivity, any
 * other host activity makes a click throw ClassCastException.
 */
package com.example.videorecoveryapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.FragmentMenuBinding
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity

class MenuFragment : Fragment() {

    private lateinit var binding: FragmentMenuBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llHomeBtn.setOnClickListener(menuClickListener)
        binding.llPrivacyPolicyBtn.setOnClickListener(menuClickListener)
        binding.llAboutUsBtn.setOnClickListener(menuClickListener)
        binding.llRateUsBtn.setOnClickListener(menuClickListener)
        binding.llShareAppBtn.setOnClickListener(menuClickListener)
    }

    /**
     * This property is built with the fragment, but its body reads binding only on a click, after
     * onCreateView has set it.
     */
    private val menuClickListener: View.OnClickListener = View.OnClickListener {
        // Ids that match no branch are ignored.
        when (it.id) {
            binding.llHomeBtn.id -> {
                (requireActivity() as MainActivity).apply {
                    // Each press of Home creates a new HomeFragment instance.
                    loadFragment(HomeFragment())
                    resetNav()
                    // Inside apply, the bare binding resolves to MainActivity's binding, the
                    // closer receiver, as on the next line; requireContext still comes from the
                    // fragment.
                    binding.tvHomeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.splash_bg_color))
                    this.binding.ivImageviewHome.setImageResource(R.drawable.ic_home_red)
                }
            }
            binding.llPrivacyPolicyBtn.id -> {
                (requireActivity() as MainActivity).apply {
                    privacyPolicyLink()
                }
            }
            binding.llAboutUsBtn.id -> {
                (requireActivity() as MainActivity).apply {
                    goToPlayStore()
                }
            }
            binding.llRateUsBtn.id -> {
                (requireActivity() as MainActivity).apply {
                    rateMethod()
                }
            }
            binding.llShareAppBtn.id -> {
                (requireActivity() as MainActivity).apply {
                    shareAppMethod()
                }
            }
        }
    }
}
