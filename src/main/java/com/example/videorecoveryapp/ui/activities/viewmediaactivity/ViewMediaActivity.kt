/*
 * Plays one video file named by a string extra, shows that file's name in the toolbar, and closes
 * on the back icon.
 */
package com.example.videorecoveryapp.ui.activities.viewmediaactivity

import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.ActivityViewMediaBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(AppCompatActivity::class)
class ViewMediaActivity : Hilt_ViewMediaActivity() {
    lateinit var binding: ActivityViewMediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The extra key is the text of the fileitem string resource, so the sender must use that
        // same resource; if it is missing, the screen shows no name and plays nothing.
        val mediaItemName = intent.getStringExtra(getString(R.string.fileitem))
        if (mediaItemName != null) {
            // For a path like "/storage/Movies/clip.mp4", only "clip.mp4" appears as the heading.
            binding.clToolbar.findViewById<TextView>(R.id.tvHeadingText).text =
                File(mediaItemName).name
            // Playback starts as soon as the path is set, with no wait for the user.
            findViewById<VideoView>(R.id.vvVideoView).apply {
                setVideoPath(File(mediaItemName).path)
                start()
            }
        }
    }
}
