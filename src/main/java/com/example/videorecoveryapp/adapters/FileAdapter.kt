/*
 * Binds a list of files to RecyclerView rows, showing each file's name, last-modified date, size
 * and a Glide-loaded thumbnail, and passes row and recover-button taps to the fileClicked
 * callback. The file list and a select-all flag are the adapter's only mutable state. updateList
 * swaps the list, checkedAll flips the flag, and both redraw every row. When the flag is set, each
 * row shows the check icon in place of the recover button.
 */
package com.example.videorecoveryapp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.databinding.RecoverFileItemBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class FileAdapter(val context: Context, private val fileClick :fileClicked,private var list:List<File>)
    : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {
    /**
     * When true, every bound row hides its recover button and shows the check icon; only
     * checkedAll changes it.
     */
    private var isCheckboxCheck = false

    interface fileClicked {
        fun onRecoverBtnClick(file: File)
        fun OnFileClick(videoFile: File)
    }

    class FileViewHolder(fileItemBinding: RecoverFileItemBinding) :
        RecyclerView.ViewHolder(fileItemBinding.root)


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.tvFilename).text = list[position].name
        holder.itemView.findViewById<TextView>(R.id.tvFileDate).text = formatDate(list[position].lastModified())
        // The listener keeps this bind's position, so it reports whatever file sat at that index
        // when the row was last bound.
        holder.itemView.findViewById<TextView>(R.id.tvRecverBtn).setOnClickListener {
            fileClick.onRecoverBtnClick(list[position])
        }
        // Visibility is set in both branches because recycled rows keep the state of the item they
        // showed before.
        if (isCheckboxCheck){
            holder.itemView.findViewById<ImageView>(R.id.ivCheckIcon).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvRecverBtn).visibility = View.GONE}
        else {
            holder.itemView.findViewById<ImageView>(R.id.ivCheckIcon).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvRecverBtn).visibility = View.VISIBLE
        }


        holder.itemView.findViewById<ConstraintLayout>(R.id.clLayoutHead).setOnClickListener {
            fileClick.OnFileClick(list[position])
        }
        // File.length() returns 0 for a missing file, so a vanished file shows a zero size rather
        // than failing.
        holder.itemView.findViewById<TextView>(R.id.tvFileSize).text = Utils.getBytesToString(
            holder.itemView.context,
            list[position].length()

        )

        // Glide decodes the file itself for the thumbnail and shows the launcher background until
        // loading finishes.
        Glide.with(holder.itemView.context).load(list[position]).placeholder(R.drawable.ic_launcher_background)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivFileImage))


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {

        return FileViewHolder(
            RecoverFileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkedAll(isSelected : Boolean){
        isCheckboxCheck = isSelected
        // Every visible row must rebind to pick up the new flag, so the whole data set is
        // invalidated.
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list:List<File>){
        // The given list reference is kept as is, and a full redraw follows because no per-item
        // diff is computed.
        this.list=list
        notifyDataSetChanged()

    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(dateInMillis: Long): String {
        val date = Date(dateInMillis)
        // The pattern comes from the dateFormat string resource, and a new formatter is built on
        // every call, once per bound row.
        val dateFormat = SimpleDateFormat(context.getString(R.string.dateFormat))
        return dateFormat.format(date)
    }
}
