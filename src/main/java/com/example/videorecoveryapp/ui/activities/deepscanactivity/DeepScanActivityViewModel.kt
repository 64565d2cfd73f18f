/*
 * ViewModel for a deep scan screen that reads video paths from a repository cursor and reports
 * them through LiveData. getVideoList walks the cursor on the IO dispatcher, sends each File to
 * fileMutableLiveData on the main thread, and finally posts the collected list. sortList hands a
 * list to a repository sort chosen by a code and then signals completion.
 */
package com.example.videorecoveryapp.ui.activities.deepscanactivity

import android.content.Context
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.videorecoveryapp.repository.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class DeepScanActivityViewModel @Inject constructor(var appRepository: AppRepository): ViewModel() {

    /**
     * Each getVideoList call replaces this reference with its newly launched coroutine.
     */
    private lateinit var job: Job
    private val fileMutableLiveData = MutableLiveData<File>()
    private val listFileMutableLiveData = MutableLiveData<List<File>>()

    fun getTotalVideos(context: Context): Int {
        // use closes the cursor after counting; a null cursor gives 0.
        return appRepository.loadVideos(context)?.use { it.count } ?: 0
    }

    fun getVideoList(context: Context, forScan: Boolean): MutableLiveData<List<File>> {
        val list: ArrayList<File> = ArrayList()
        job = viewModelScope.launch(Dispatchers.IO) {
            appRepository.loadVideos(context)?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (forScan) {
                        // Adds 10 ms per row during a scan, so 100 rows take at least about one
                        // second.
                        delay(10)
                    }
                    File(cursor.getString(0)).also {
                        CoroutineScope(Dispatchers.Main).launch {
                            fileMutableLiveData.value = it
                            // File.length() is 0 for a missing or empty file, so those files are
                            // reported through fileMutableLiveData but left out of the list.
                            if (it.length() > 0) {
                                list.add(it)
                            }
                        }
                    }

                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                listFileMutableLiveData.value = list
            }
        }
        return listFileMutableLiveData
    }

     /**
      * Unlike the other callers, this does not close the cursor, so the caller must close it.
      */
     fun getVideosCursor(context: Context) : Cursor? {
        return appRepository.loadVideos(context)
    }

    fun sortList(listOfFiles: ArrayList<File>, value: Int): LiveData<Boolean> {
        // A new LiveData is returned on every call, so observers see only this call's completion.
        val isCompleted = MutableLiveData<Boolean>()
        CoroutineScope(Dispatchers.IO).launch {
            // 1 sorts by date, 2 by size and 3 alphabetically; any other value sorts nothing but
            // still reports true.
            when (value) {
                1 -> {
                    appRepository.sortByDate(listOfFiles)
                }
                2 -> {
                    appRepository.sortBySize(listOfFiles)
                }
                3 -> {
                    appRepository.sortAlphabetically(listOfFiles)
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                isCompleted.value = true
            }
        }
        return isCompleted
    }
}
