/*
 * Shows recovered video files in a RecyclerView, with each row giving the name, date, size and a
 * Glide thumbnail plus share and delete actions. Row taps go to the HomeFragment passed in,
 * through its OnFileClick method. The share, delete and row-tap handlers read the holder's current
 * adapter position when they fire, so they still point at the right file after deletions shift
 * rows. Delete removes the file from disk and from the held mutable list, then animates only that
 * row out. When the list becomes empty, MainActivity is started.
 */
package com.example.videorecoveryapp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.databinding.RecoveredVideosItemBinding
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import com.example.videorecoveryapp.ui.fragments.HomeFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * fileClick is typed as HomeFragment itself rather than the nested fileClicked interface, so only
 * that fragment can receive row taps.
 */
class VideoAdapter(
    val context: Context,
    private val fileClick: HomeFragment,
    private var list: MutableList<File>
) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    private var isCheckboxCheck = false

    interface fileClicked {
        fun onRecoverBtnClick(file: File)
        fun OnFileClick(videoFile: File)
    }

    class VideoViewHolder(fileItemBinding: RecoveredVideosItemBinding) :
        RecyclerView.ViewHolder(fileItemBinding.root)


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.tvFilename).text = list[position].name
        holder.itemView.findViewById<TextView>(R.id.tvFileDate).text =
            formatDate(list[position].lastModified())

        holder.itemView.findViewById<ConstraintLayout>(R.id.clLayoutHead).setOnClickListener {
            // Items can move after a deletion, so resolve the current position on click
            val currentPosition = holder.adapterPosition
            // NO_POSITION occurs while the row is being removed or before layout catches up; the
            // tap is ignored then.
            if (currentPosition != RecyclerView.NO_POSITION) {
                fileClick.OnFileClick(list[currentPosition])
            }
        }
        // File.length() gives 0 for a missing file, so the size text never fails on a vanished
        // file.
        holder.itemView.findViewById<TextView>(R.id.tvFileSize).text = Utils.getBytesToString(
            holder.itemView.context,
            list[position].length()

        )

        Glide.with(holder.itemView.context).load(list[position])
            .placeholder(R.drawable.ic_launcher_background)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivFileImage))

        holder.itemView.findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            val currentPosition = holder.adapterPosition
            // A tap on a row that is being removed is dropped before any intent is built.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (Build.VERSION.SDK_INT   <=  Build.VERSION_CODES.P) {

                val share = Intent()
                share.action = Intent.ACTION_SEND

                val filepath = list[currentPosition].path
                // getUriForFile throws IllegalArgumentException if the authority matches no
                // declared provider or the file lies outside that provider's configured paths.
                share.putExtra(
                    Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            "com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo" + ".fileprovider",
                            File(filepath)
                        )
                )



                // A generic video MIME type lets any app that accepts videos appear in the
                // chooser.
                share.setType("video/*")
                // Grants the chosen receiving app temporary read access to the content URI;
                // without it the target could not open the shared video.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(
                    Intent.createChooser(
                        share, "Share file via"
                    )
                )
            } else if (Build.VERSION.SDK_INT  >  Build.VERSION_CODES.P) {

                val share = Intent()
                share.setAction(Intent.ACTION_SEND);


                val filepath = list[currentPosition].path
                // This branch builds the same ACTION_SEND intent, with the same authority, type
                // and read grant as the Android 9 and lower branch.
                share.putExtra(
                    Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            "com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo" + ".fileprovider",
                            File(filepath)
                        )
                );
                share.setType("video/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(share, "Share file via"));
            }

        }


        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                val file = list[currentPosition]
                // Checking existence first separates a file that is already gone from a delete
                // that failed, and each case gets its own toast.
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show()
                        // The list must shrink before notifyItemRemoved so getItemCount matches
                        // the animation; removeAt changes the same list object that was passed in.
                        list.removeAt(currentPosition)
                        notifyItemRemoved(currentPosition)

                        // For example, deleting the only remaining file leaves size 0, so the user
                        // is sent to MainActivity instead of an empty list.
                        if (list.size==0){
                            context.startActivity(Intent(context, MainActivity::class.java))
                        }
                    } else {
                        Toast.makeText(context, "Deletion failed", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {

        return VideoViewHolder(
            RecoveredVideosItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkedAll(isSelected: Boolean) {
        isCheckboxCheck = isSelected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: MutableList<File>) {
        // The list is held by reference, so later deletions here remove entries from this same
        // object.
        this.list = list
        notifyDataSetChanged()

    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(dateInMillis: Long): String {
        val date = Date(dateInMillis)
        // The pattern comes from the dateFormat string resource, and a new formatter is built for
        // each bound row.
        val dateFormat = SimpleDateFormat(context.getString(R.string.dateFormat))
        return dateFormat.format(date)
    }
}
