/*
 * Exposes two LiveData streams to the activity: whether the recovered-data folder exists under
 * external storage, and the recovered file list loaded from AppRepository on the IO dispatcher.
 */
package com.example.videorecoveryapp.ui.activities.mainactivity

import android.content.Context
import android.content.res.Resources
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.repository.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(private var appRepository: AppRepository) : ViewModel() {
    private val _recoveredDataDirectoryStatus = MutableLiveData<Boolean>()
    fun getRecoveredDataDirectoryStatus(): LiveData<Boolean> = _recoveredDataDirectoryStatus

    private val listOfRecoverFiles = MutableLiveData<List<File>>()


    fun checkRecoveredDataDirectory(resources: Resources) {
        val folder = File(
            Environment.getExternalStorageDirectory(),
            resources.getString(R.string.recovered_data)
        )
        // setValue is synchronous and only allowed on the main thread, so this must be called from
        // the UI.
        _recoveredDataDirectoryStatus.value = folder.exists()

    }

    /**
     * Returns the LiveData at once and fills it later; each call starts a new load. The result is
     * set through a Main-dispatcher launch because setValue needs the main thread.
     */
    fun getListOfRecoverFiles(context: Context): LiveData<List<File>> {
        CoroutineScope(Dispatchers.IO).launch {
            var list = appRepository.getRecoverFiles(context)
            CoroutineScope(Dispatchers.Main).launch {
                listOfRecoverFiles.value = list
            }
        }
        return listOfRecoverFiles
    }

}
